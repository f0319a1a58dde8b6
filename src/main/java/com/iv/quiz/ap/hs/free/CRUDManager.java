/*
 * Reads and writes the quiz database through an SQLiteOpenHelper: question packs, questions with
 * their choices, test runs and each test's answers. On their normal path, the query and update
 * methods open the writable database, run their SQL and close the helper before returning, so the
 * db field is usable only between those two calls. A test moves through markCategories, which
 * inserts the Test row and placeholder Test_Question rows and stores the new id in
 * Session.CurrentQuizID, then updateTest for each answer, then finishTest. The question loaders
 * make two passes: the first builds Question objects and indexes them by id in a map, and the
 * second fetches Choices and attaches each one to its question through that map.
 */
package com.iv.quiz.ap.hs.free;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.iv.quiz.ap.hs.free.dto.Answer;
import com.iv.quiz.ap.hs.free.dto.Category;
import com.iv.quiz.ap.hs.free.dto.Question;
import com.iv.quiz.ap.hs.free.dto.Session;
import com.iv.quiz.ap.hs.free.dto.Statistic;
import com.iv.quiz.ap.hs.free.dto.Test;
import com.iv.quiz.ap.hs.free.util.Setting;
import com.iv.quiz.ap.hs.free.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class CRUDManager {
	/**
	 * Set by open() and used by every query; once close() runs, it refers to a closed database
	 * until open() is called again.
	 */
	private SQLiteDatabase db;
	private Context context = null;
	/**
	 * Version handed to the helper; a stored database with a lower version makes the helper run
	 * onUpgrade on the next open.
	 */
	private static final int DATABASE_VERSION = 2;
	private DatabaseHelper DBHelper;

	/**
	 * Only builds the helper; no database file is opened until open() is called.
	 */
	public CRUDManager(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	/**
	 * Copies the bundled asset byte for byte onto the open helper's file, overwriting any file already
	 * there. Failures are logged and thrown on to the caller.
	 */
	public void copyDataBase() throws IOException {
		InputStream myInput = null;
		OutputStream myOutput = null;
		try {
			// Open your local db as the input stream
			myInput = context.getAssets().open("2900.jpg");
			// Make sure the target directory exists
			File outFile = context.getDatabasePath("2900.jpg");
			// The database directory may not exist before any database has been opened, and
			// FileOutputStream fails when the parent directory is missing.
			File dbDir = outFile.getParentFile();
			if (!dbDir.exists()) {
				dbDir.mkdirs();
			}
			// Open the empty db as the output stream
			myOutput = new FileOutputStream(outFile);

			// transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, which ends the loop; each pass writes only the
			// bytes actually read, so the last partial buffer is not padded.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
			Log.i("QUIZ", "  copyDataBase  success ");
		} catch (Exception e) {
			Log.e("QUIZ", "Error : copyDataBase  " + e.toString());
			// Rethrowing the caught Exception compiles under throws IOException because Java's
			// precise rethrow sees only IOException among the checked exceptions the try can
			// raise.
			throw e;
		} finally {
			// Close the streams, whether or not the copy failed
			if (myOutput != null) myOutput.close();
			if (myInput != null) myInput.close();
		}
	}

	/**
	 * Like copyDataBase, this lets IOException reach the caller, so a missing source file or bad
	 * destination path throws.
	 */
	public void copyDataBaseToCard(String destPath) throws IOException {
		// Open your local db as the input stream
		InputStream myInput = new FileInputStream(new File(Setting.DB_PATH
				+ "2900.jpg"));
		OutputStream myOutput = null;
		// The input is opened before the try, so a missing source throws before any output file is
		// created; from here on, finally closes the input even if opening destPath fails.
		try {
			// Open the empty db as the output stream
			myOutput = new FileOutputStream(destPath);

			// transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
		} finally {
			// Close the streams, whether or not the copy failed
			if (myOutput != null) myOutput.close();
			myInput.close();
		}

	}

	/**
	 * Asks the helper for the writable database; after a close() this reopens the file and runs
	 * onCreate or onUpgrade when the stored version calls for it.
	 */
	public void open() throws SQLException {
		db = DBHelper.getWritableDatabase();
	}

	/**
	 * Closes the helper's database, leaving db pointing at a closed handle.
	 */
	public void close() {
		DBHelper.close();
	}

	/**
	 * Picks up to limit questions of pack categoryID in random order, then loads their choices
	 * with a second query over the ids collected in the first loop. With limit 10 and a pack of 25
	 * questions, 10 questions come back, each holding only its own choices.
	 */
	public List<Question> getQuestions(String categoryID, int limit) throws SQLException {
		List<Question> questions = new ArrayList<Question>();
		Map<String, Question> quesMap = new HashMap<String, Question>();
		String questionIds="";
		open();
		String query = "SELECT QuestionID,QuestionName,description,quizid,media,mark "
				+ " FROM Questions WHERE   PackID=?   ORDER BY  RANDOM() LIMIT "
				+ limit;
		Log.i("QUIZ", "getQuestions query 1: " + query);
		// limit is an int concatenated into the SQL, while the pack id is bound as a parameter.
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(categoryID) });
		while (cursor.moveToNext()) {
			Question question = new Question(cursor.getString(0),
					cursor.getString(1), cursor.getString(4), cursor.getString(2),null, new ArrayList<Answer>());
			question.setMark(cursor.getInt(5));
			quesMap.put(question.getQuestionId(), question);
			questions.add(question);
			// Builds a quoted, comma-separated id list; for ids 7 and 9 it becomes '7','9'. The
			// check relies on the literal "" reference, which holds only because questionIds is never
			// reassigned to a fresh empty string.
			if(questionIds!=""){
				questionIds+=",'"+question.getQuestionId()+"'";
			}else{
				questionIds+="'"+question.getQuestionId()+"'";
			}
		}
		cursor.close();
		query = "SELECT ChoiceID,ChoiceName,Description,IsCorrect,QuestionId FROM Choices WHERE QuestionId IN ( "+questionIds+" )";
		Log.i("QUIZ", "getQuestions query 2 : " + query);
		cursor = db.rawQuery(query, null);
		while (cursor.moveToNext()) {
			Answer answer = new Answer(cursor.getString(0), cursor.getString(1),
					cursor.getString(2), cursor.getInt(3)==1,cursor.getString(4), 0);
			// The IN list holds only ids put into quesMap above, so each choice finds its question
			// here.
			Question currentQuestion = quesMap.get(answer.getQuestionId());
			currentQuestion.getAnswers().add(answer);
		}
		cursor.close();
		close();
		return questions;
	}

	/**
	 * Returns the description of the quiz that owns the question, skipping 'Single Question'; it
	 * is "" when no row matches, and the last row read when several do.
	 */
	public String getTopic(String questionID) throws SQLException {
		String topic = "";
		open();
		String query = "SELECT  Description FROM Quizzes WHERE Description!='Single Question' AND  QuizID in (SELECT QuizID FROM Questions   WHERE QuestionID=?  )";
		Log.i("", "getTopic  : " + query);
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(questionID) });
		while (cursor.moveToNext()) {
			topic = cursor.getString(0);
		}
		cursor.close();
		close();
		return topic;
	}

	/**
	 * Returns null when no pack matches or any exception is thrown, because the catch only logs.
	 * The Category gets "0" as its id, not categoryID, and when several rows match, the last one
	 * wins.
	 */
	public Category getCategoryByID(String categoryID) throws SQLException {
		Category category = null;
		try {
			open();
			String query = "SELECT PackName,Description FROM Packs WHERE PackID=?";
			Log.e( " Query : ", "Query " + query);
			Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(categoryID) });
			while (cursor.moveToNext()) {
				Log.e( " Query : ", "Query " + cursor.getString(0));
				category = new Category("0", cursor.getString(0), null,
						cursor.getString(1), 0);

			}
			cursor.close();
			close();
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Exception getCategoryByID ", Log.getStackTraceString(e));
		}
		return category;
	}

	/**
	 * The array is sized from getCount, so each PackType 0 name fills exactly one slot in the
	 * order the cursor returns them.
	 */
	public String[] getCategories() throws SQLException {
		open();
		String query = "SELECT PackName FROM Packs WHERE PackType=0";
		Cursor cursor = db.rawQuery(query, null);
		String[] categories = new String[cursor.getCount()];
		int i = 0;
		while (cursor.moveToNext()) {
			categories[i] = cursor.getString(0);
			i++;
		}
		cursor.close();
		close();
		return categories;
	}

	/**
	 * Runs four aggregate queries over the tests of the named pack and adds one Statistic per row,
	 * each with a single field set. Aggregates without GROUP BY return one row, so the list holds,
	 * in order, take count, highest, lowest and average. The percentages use (100*Score)/noq;
	 * Score 7 of noq 9 gives 700/9, which is 77 in integer division.
	 */
	public List<Statistic> getStatistics(String categoryName) throws SQLException {
		List<Statistic> statistics = new ArrayList<Statistic>();
		open();
		String query = "SELECT COUNT(TestID) FROM Test WHERE Test_PackID IN (SELECT PackID FROM Packs WHERE PackName=? )";
		Log.i("QUIZ", "getStatistic query 1 : " + query);
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(categoryName) });
		while (cursor.moveToNext()) {
			Statistic statistic = new Statistic();
			statistic.setTakeCount(cursor.getInt(0));
			statistics.add(statistic);
		}
		cursor.close();
		query = "SELECT  MAX((100*Score)/noq) FROM Test WHERE Test_PackID IN (SELECT PackID FROM Packs WHERE PackName=? )";
		Log.i("QUIZ", "getStatistic query 2 : " + query);
		cursor = db.rawQuery(query, new String[] { String.valueOf(categoryName) });
		while (cursor.moveToNext()) {
			Statistic statistic = new Statistic();
			statistic.setHighest(cursor.getInt(0));
			statistics.add(statistic);
		}
		cursor.close();
		query = "SELECT  MIN((100*Score)/noq) FROM Test WHERE Test_PackID IN (SELECT PackID FROM Packs WHERE PackName=? )";
		Log.i("QUIZ", "getStatistic query 2 : " + query);
		cursor = db.rawQuery(query, new String[] { String.valueOf(categoryName) });
		while (cursor.moveToNext()) {
			Statistic statistic = new Statistic();
			statistic.setLowest(cursor.getInt(0));
			statistics.add(statistic);
		}
		cursor.close();
		query = "SELECT  AVG((100*Score)/noq) FROM Test WHERE Test_PackID IN (SELECT PackID FROM Packs WHERE PackName=? )";
		Log.i("QUIZ", "getStatistic query 2 : " + query);
		cursor = db.rawQuery(query, new String[] { String.valueOf(categoryName) });
		while (cursor.moveToNext()) {
			Statistic statistic = new Statistic();
			statistic.setAverage(cursor.getInt(0));
			statistics.add(statistic);
		}
		cursor.close();
		close();
		return statistics;
	}
	
	/**
	 * Returns null when no Test row has this id; if several match, the last one read is kept.
	 */
	public Test getTestByID(int testID) {
		Test test =null;
		open();
		 String query ="SELECT TestID,StartTime,EndTime,Score,Test_PackID,noq FROM Test WHERE TestID="+testID;
		 Cursor cursor = db.rawQuery(query, null);
			while (cursor.moveToNext()) {
				  // Column 4 (pack id) is passed before column 3 (score), the same argument order
				  // getTests uses.
				  test = new Test(cursor.getInt(0),cursor.getString(1), cursor.getString(2), cursor.getString(4),cursor.getInt(3), cursor.getInt(5));
			}
			cursor.close();
			close();
		return test;
	}
	
	public List<Test> getTests(String categoryName) throws SQLException {
		List<Test> tests = new ArrayList<Test>();
		open();
		String query = "SELECT TestID,StartTime,EndTime,Score,Test_PackID,noq FROM Test WHERE Test_PackID IN (SELECT PackID FROM Packs WHERE PackName=? )";
		Log.i("QUIZ", "getTests query : " + query);
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(categoryName) });
		while (cursor.moveToNext()) {
			Test test = new Test(cursor.getInt(0),cursor.getString(1), cursor.getString(2), cursor.getString(4),cursor.getInt(3), cursor.getInt(5));
			tests.add(test);
		}
		cursor.close();
		close();
		return tests;
	}

	/**
	 * Rebuilds a test from its Test_Question rows joined to Questions, so each question carries
	 * the choice stored for it and whether that choice was correct. Each Answer's last argument is
	 * true when its ChoiceID equals the question's stored choice, which marks the user's pick.
	 * Until updateTest stores a pick, the stored ChoiceID is the -1 written by markCategories.
	 */
	public List<Question> getCurrentTestQuestions(int testID) throws SQLException {
		List<Question> questions = new ArrayList<Question>();
		Map<String, Question> quesMap = new HashMap<String, Question>();
		open();
		String query = "SELECT Test_Question.QuestionID,Test_Question.ChoiceID,Test_Question.IsCorrect,Questions.QuestionName,Questions.Mark "
				+ " FROM Test_Question  , Questions   WHERE "
				+ "Test_Question.QuestionID=Questions.QuestionID AND Test_Question.TestID="
				+ testID;
		Log.i("QUIZ", "getCurrentTestQuestions query 1 : " + query);
		Cursor cursor = db.rawQuery(query, null);
		while (cursor.moveToNext()) {
			Question question = new Question(cursor.getString(3),cursor.getString(0),cursor.getString(1),testID ,cursor.getInt(2)==1, new ArrayList<Answer>());
			question.setMark(cursor.getInt(4));
			questions.add(question);
			quesMap.put(question.getQuestionId(), question);
		}
		cursor.close();
		query = "SELECT ChoiceID,ChoiceName,Description,IsCorrect,QuestionId FROM Choices WHERE QuestionId IN (SELECT QuestionID FROM Test_Question WHERE TestID="
				+ testID + ")";
		Log.i("QUIZ", "getCurrentTestQuestions query 2 : " + query);
		cursor = db.rawQuery(query, null);
		while (cursor.moveToNext()) {
			Answer answer = new Answer(cursor.getString(0), cursor.getString(1),cursor.getString(2), cursor.getInt(3)==1,cursor.getString(4), 0, quesMap.get(cursor.getString(4)).getChoiceId().equals( cursor.getString(0)));
			Question currentQuestion = quesMap.get(answer.getQuestionId());
			currentQuestion.getAnswers().add(answer);
		}
		cursor.close();
		close();
		return questions;
	}

	/**
	 * Mark 2 means favourite, the value domyFavor toggles to. Questions that were never in a test
	 * have no Test_Question row and are left out; one taken in several tests is listed once.
	 */
	public List<Question> getFavorQuestions() throws SQLException {
		List<Question> questions = new ArrayList<Question>();
		Map<String, Question> quesMap = new HashMap<String, Question>();
		open();
		String query = "SELECT Test_Question.QuestionID,Test_Question.ChoiceID,Test_Question.IsCorrect,Questions.QuestionName "
				+ " FROM Test_Question  , Questions   WHERE "
				+ "Test_Question.QuestionID=Questions.QuestionID AND Questions.Mark= "
				+ Setting.QUIZ_MARK_FAV;
		Log.i("QUIZ", "getFavorQuestions query 1 : " + query);
		Cursor cursor = db.rawQuery(query, null);
		while (cursor.moveToNext()) {
			// Only the first row read for a question is kept, so its shown choice and correctness
			// come from that one Test_Question row.
			if (quesMap.containsKey(cursor.getString(0))) continue;
			Question question = new Question(cursor.getString(3),cursor.getString(0),cursor.getString(1),0 ,cursor.getInt(2)==1, new ArrayList<Answer>());
			questions.add(question);
			quesMap.put(question.getQuestionId(), question);
		}
		cursor.close();
		query = "SELECT ChoiceID,ChoiceName,Description,IsCorrect,QuestionId FROM Choices WHERE QuestionId IN (SELECT QuestionID FROM Questions WHERE Mark="
				+ Setting.QUIZ_MARK_FAV + " )";
		Log.i("QUIZ", "getFavorQuestions query 2 : " + query);
		cursor = db.rawQuery(query, null);
		while (cursor.moveToNext()) {
			// An answer is flagged as picked when its ChoiceID equals the choice kept for its
			// question above.
			Answer answer = new Answer(cursor.getString(0), cursor.getString(1),cursor.getString(2), cursor.getInt(3)==1,cursor.getString(4), 0, quesMap.get(cursor.getString(4)).getChoiceId().equals( cursor.getString(0)));
			Question currentQuestion = quesMap.get(answer.getQuestionId());
			currentQuestion.getAnswers().add(answer);
		}
		cursor.close();
		close();
		return questions;
	}
	
	/**
	 * Loads the questions of a past test from their Questions columns, with media used as the
	 * image id. Its choices are built without the picked flag that getCurrentTestQuestions sets.
	 */
	public List<Question> getHistoryTestQuestions(int testID) throws SQLException {
		List<Question> questions = new ArrayList<Question>();
		Map<String, Question> quesMap = new HashMap<String, Question>();
		open();
		String query = "SELECT Test_Question.QuestionID,  "
				+ "Questions.QuestionName,Questions.description,Questions.quizid,Questions.media,Questions.mark "
				+ " FROM Test_Question  , Questions   WHERE "
				+ "Test_Question.QuestionID=Questions.QuestionID AND Test_Question.TestID="
				+ testID;
		Log.i("QUIZ", "getCurrentTestQuestions query 1 : " + query);
		Cursor cursor = db.rawQuery(query, null);
		while (cursor.moveToNext()) {
			Question question = new Question(cursor.getString(0),cursor.getString(1),"" ,cursor.getString(2), null, new ArrayList<Answer>());
			question.setMark(cursor.getInt(5));
			question.setImageId(cursor.getString(4));
			questions.add(question);
			quesMap.put(question.getQuestionId(), question);
		}
		cursor.close();
		query = "SELECT ChoiceID,ChoiceName,Description,IsCorrect,QuestionId FROM Choices WHERE QuestionId IN (SELECT QuestionID FROM Test_Question WHERE TestID="
				+ testID + ")";
		Log.i("QUIZ", "getCurrentTestQuestions query 2 : " + query);
		cursor = db.rawQuery(query, null);
		while (cursor.moveToNext()) {
			Answer answer = new Answer(cursor.getString(0), cursor.getString(1),cursor.getString(2), cursor.getInt(3)==1,cursor.getString(4), 0);
			Question currentQuestion = quesMap.get(answer.getQuestionId());
			currentQuestion.getAnswers().add(answer);
		}
		cursor.close();
		close();
		return questions;
	}


	/**
	 * Starts a new test: takes the last TestID read plus one as the new id, inserts the Test row
	 * and one placeholder Test_Question per question, and sets each question's mark to 1 unless it
	 * is a favourite (2).
	 */
	public void markCategories(List<Question> question) {
		try {
			int testID =0;
			open();
			String query = "SELECT TestID FROM Test";
			Cursor cursor = db.rawQuery(query, null);
			// Keeps the last TestID the cursor returns; if the ids are read as 1, 2, 3, the new
			// test gets 4, and an empty table gives 1.
			while (cursor.moveToNext()) {
				testID = cursor.getInt(0);
			}
			cursor.close();
			testID++;
			// Set before the insert; updateTest, finishTest and startTest all work on the test
			// named by this id.
			Session.CurrentQuizID=testID;
			ContentValues args = new ContentValues();
			args.put("StartTime", Util.formatToSimpleDate(new Date()));
			args.put("Score", 0);
			// Session.CategoryID must already hold the pack the questions came from.
			args.put("Test_PackID",  Session.CategoryID);
			args.put("Noq",  question.size());
			db.insert("Test", null, args);
			for (Question q : question) {
				ContentValues testQuestion = new ContentValues();
				testQuestion.put("TestID", testID);
				testQuestion.put("QuestionID", q.getQuestionId());
				// -1 marks an unanswered question until updateTest writes the chosen ChoiceID and
				// correctness.
				testQuestion.put("ChoiceID", -1);
				testQuestion.put("IsCorrect", -1);
				db.insert("Test_Question", null, testQuestion);
				
				ContentValues args1 = new ContentValues();
			    args1.put("mark", Setting.QUIZ_MARK_DONE);
			    // The Mark != 2 clause keeps favourites from being reset to the done mark.
			    db.update("Questions", args1, "QuestionID  = ? AND Mark != 2",  new String[] { String.valueOf(q.getQuestionId()) });
			}
			close();
		} catch (Exception e) {
			// Failures are only logged, so the caller carries on as if the test had been created.
			Log.e("QUIZ", "Error : manageSongs  " + e.toString());
		}
	}

	/**
	 * For a correct answer, reads the current Score, treats -1 as 0, adds one and writes it back;
	 * a score of 3 becomes 4. In every case the chosen ChoiceID and a 1 or 0 correctness are then
	 * stored on the question's row for the current test.
	 */
	public void updateTest(Answer answer, Question question) {
		try {
			open();
			if (answer.isAnswerCorrect()) {
				String query = "SELECT Score FROM Test WHERE TestID=" + Session.CurrentQuizID;
				Cursor cursor = db.rawQuery(query, null);
				int score = 0;
				while (cursor.moveToNext()) {
					score = cursor.getInt(0);
				}
				cursor.close();
				if(score==-1)score=0;
				score++;
				Log.e("QUIZ", "Test score update : updateTest  " + score +" test ID "+  Session.CurrentQuizID);
				ContentValues args = new ContentValues();
			    args.put("Score", score);
			    db.update("Test", args, "TestID  = ?",  new String[] { String.valueOf( Session.CurrentQuizID) });
			}
		    ContentValues test_Question = new ContentValues();
		    test_Question.put("ChoiceID", answer.getAnswerId());
		    test_Question.put("IsCorrect", answer.isAnswerCorrect()?1:0);
		    // Only the current test's row for this question; earlier tests keep their answers.
		    db.update("Test_Question", test_Question, "QuestionID  = ? AND TestID = ?",  new String[] { String.valueOf(question.getQuestionId()), String.valueOf(Session.CurrentQuizID)});
			close();
		} catch (Exception e) {
			Log.e("QUIZ", "Error : updateTest  " + e.toString());
		}

	}
	
	
	
	/**
	 * Stamps EndTime on the test named by Session.CurrentQuizID; the question argument is not
	 * read.
	 */
	public void finishTest(Question question) {
		try {
			open();
		    ContentValues args = new ContentValues();
		    args.put("EndTime", Util.formatToSimpleDate(new Date()));
		    db.update("Test", args, "TestID  = ?",  new String[] { String.valueOf(Session.CurrentQuizID) });
			close();
		} catch (Exception e) {
			Log.e("QUIZ", "Error : finishTest  " + e.toString());
		}
	}
	
	/**
	 * Resets the Score of the current test to 0.
	 */
	public void startTest() {
		try {
			open();
		    ContentValues args = new ContentValues();
		    args.put("Score", 0);
		    db.update("Test", args, "TestID  = ?",  new String[] { String.valueOf( Session.CurrentQuizID) });
		    close();
		} catch (Exception e) {
			Log.e("QUIZ", "Error : startTest  " + e.toString());
		}
	}
	
	/**
	 * Toggles the favourite mark: QUIZ_MARK_FAV becomes QUIZ_MARK_DONE, and any other mark becomes
	 * QUIZ_MARK_FAV. The in-memory question is changed first, and its new mark is then written to
	 * the row.
	 */
	public void domyFavor (Question question) {
		try {
			open();
		    ContentValues args = new ContentValues();
		    
		    if(question.getMark()!=Setting.QUIZ_MARK_FAV){
		    	question.setMark(Setting.QUIZ_MARK_FAV);
		    }else{
		    	question.setMark(Setting.QUIZ_MARK_DONE);
		    }
		    
		    args.put("Mark", question.getMark());
		    db.update("Questions", args, "QuestionID  = ?",  new String[] { String.valueOf(question.getQuestionId()) });
			close();
		} catch (Exception e) {
			Log.e("QUIZ", "Error : finishTest  " + e.toString());
		}
	}
	
	
	

	/**
	 * condition and val go to SQLiteDatabase.delete as its where clause and arguments; a null
	 * condition deletes every row of the table.
	 */
	public void deleteObject(String tableName, String condition, String[] val) {
		open();
		db.delete(tableName, condition, val);
		close();
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, "2900.jpg", null, DATABASE_VERSION);
		}

		/**
		 * Creates no tables, so the queries here rely on tables already present in the database
		 * file, such as the one copyDataBase writes.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w("QUIZ", "Upgrading database from version " + oldVersion
					+ " to " + newVersion
					+ ", which will destroy all old data");
			// Only a users table is dropped; the quiz tables are left in place.
			db.execSQL("DROP TABLE IF EXISTS users");
			onCreate(db);
		}
	}

	/**
	 * Returns the current handle, which is open only between open() and close().
	 */
	public SQLiteDatabase getDB() {
		return this.db;
	}

	/**
	 * Builds a new manager on each call; no helper or connection is shared between callers.
	 */
	public static CRUDManager instance(Context ctx) {
		return new CRUDManager(ctx);
	}

	/**
	 * Checks the file under Setting.DB_PATH, the same path copyDataBaseToCard reads from.
	 */
	private boolean isDataBaseExist() {
		File dbFile = new File(Setting.DB_PATH + "2900.jpg");
		return dbFile.exists();
	}
	
	
}
