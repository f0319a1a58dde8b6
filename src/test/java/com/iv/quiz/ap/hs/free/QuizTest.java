/*
 * Checks the launch setup, the pack rows, the start of a quiz, each control of the quiz screen and
 * the finished result with its rate dialog. Each test begins at the launched home screen and moves
 * through real views with the AppTest helpers. Outcomes are read from the database, Session, the
 * latest toast and the latest dialog. Session is static and is replaced by each new quiz, so its
 * ids and questions are read right after the quiz they belong to.
 */
package com.iv.quiz.ap.hs.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iv.quiz.ap.hs.free.dto.Answer;
import com.iv.quiz.ap.hs.free.dto.Question;
import com.iv.quiz.ap.hs.free.dto.Session;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Setup, packs, quizzes and their result.
 */
public class QuizTest extends AppTest {

	/**
	 * Pack rows in pack order, so the row at index i opens pack PACK followed by i + 1. The pro
	 * row, row41, is left out.
	 */
	private static final int[] PACK_ROWS = { R.id.row11, R.id.row12, R.id.row21, R.id.row22,
			R.id.row31, R.id.row32, R.id.row42, R.id.row43, R.id.row44 };

	/**
	 * The image each option A to E shows when picked, indexed by the option's position in the
	 * options layout; after a wrong submit, the right option shows it too.
	 */
	private static final int[] PICKED = { R.drawable.choice_al, R.drawable.choice_bl,
			R.drawable.choice_cl, R.drawable.choice_dl, R.drawable.choice_el };

	@Test
	public void launchShowsTheHomeRowsAndCopiesTheDatabaseOnlyOnce() {
		int[] rows = { R.id.row11, R.id.row12, R.id.row21, R.id.row22, R.id.row31, R.id.row32,
				R.id.row41, R.id.row42, R.id.row43, R.id.row44, R.id.row52, R.id.row53, R.id.row54 };
		String home = "";
		for (int row : rows) {
			assertTrue(main.findViewById(row).isShown());
			home += "\n  " + text(main, row);
		}
		// Printed only to show the home screen in the test output; nothing is asserted on it.
		System.out.println("Home screen of " + main.getTitle() + ":" + home);
		assertTrue(home.endsWith("History\n  Statistics\n  Favorites"));
		// Once the database is in place, SETUP holds the setup version.
		assertEquals("1.0.0", PreferenceManager.getDefaultSharedPreferences(main).getString("SETUP", null));
		assertEquals("9", text("SELECT COUNT(*) FROM Packs WHERE PackType=0"));

		// A recorded test; a second launch that copied the database again would lose it and leave
		// the count at 0.
		quiz(R.id.row11, "1");
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("a second launch keeps the data", "1", text("SELECT COUNT(*) FROM Test"));

		// The database file is deleted and a directory is put at its path, so the next copy cannot
		// write there. Removing SETUP makes that launch try the copy.
		File db = main.getDatabasePath("2900.jpg");
		SQLiteDatabase.deleteDatabase(db);
		db.mkdir();
		PreferenceManager.getDefaultSharedPreferences(main).edit().remove("SETUP").commit();
		// This launch has to survive the failed copy. The next one, with the directory gone,
		// copies again because SETUP was never stored.
		Robolectric.buildActivity(MainActivity.class).setup();
		db.delete();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("a failed copy is tried again", "9", text("SELECT COUNT(*) FROM Packs WHERE PackType=0"));
	}

	@Test
	public void eachPackRowOpensItsPack() {
		for (int i = 0; i < PACK_ROWS.length; i++) {
			ChooseActivity choose = open(PACK_ROWS[i], ChooseActivity.class);
			// Index 0 opens pack PACK followed by "1", and so on.
			String pack = PACK + (i + 1);
			assertEquals(text("SELECT PackName FROM Packs WHERE PackID=?", pack), text(choose, R.id.hdr_txt));
			assertEquals(text("SELECT Description FROM Packs WHERE PackID=?", pack), text(choose, R.id.hdr_desc));
		}
	}

	@Test
	public void startDrawsTheQuestionsAndRecordsTheTest() {
		QuizActivity quiz = quiz(R.id.row11, "3");
		int test = Session.CurrentQuizID;
		assertEquals(3, Session.questions.size());
		assertEquals(PACK + "1", text("SELECT Test_PackID FROM Test WHERE TestID=?", test));
		assertEquals("3", text("SELECT Noq FROM Test WHERE TestID=?", test));
		// Starting records one Test_Question row per drawn question, each with ChoiceID -1 until
		// it is answered.
		assertEquals("3", text("SELECT COUNT(*) FROM Test_Question WHERE TestID=? AND ChoiceID=-1", test));
		assertEquals("Question 1", text(quiz, R.id.question_no));
		assertEquals(Session.questions.get(0).getQuestionText(), text(quiz, R.id.question));

		quiz(R.id.row12, "2");
		// Test ids rise by one for each started quiz.
		assertEquals(test + 1, Session.CurrentQuizID);
		assertEquals(2, Session.questions.size());

		ChooseActivity choose = choose(R.id.row11, "abc");
		assertNull(shadowOf(choose).getNextStartedActivity());
		// A count of "abc" or 0 starts nothing. The test count still at 2 shows that neither
		// attempt recorded a test, and the toast checked is the latest one shown.
		choose = choose(R.id.row11, "0");
		assertNull(shadowOf(choose).getNextStartedActivity());
		assertEquals("You already have done all quizes .", ShadowToast.getTextOfLatestToast());
		assertEquals("2", text("SELECT COUNT(*) FROM Test"));

		quiz(R.id.row21, "5");
		// Asking for 5 from a pack of 3 questions draws those 3 and records Noq 3.
		assertEquals("only the pack's 3 are drawn", "3", text("SELECT Noq FROM Test WHERE TestID=?", Session.CurrentQuizID));
	}

	@Test
	public void submitMarksTheAnswerScoresItAndNextMovesOn() {
		QuizActivity quiz = quiz(R.id.row11, "3");
		int test = Session.CurrentQuizID;
		View submit = quiz.findViewById(R.id.btn_submit);
		// Submit stays hidden until an option is picked.
		assertFalse(submit.isShown());

		LinearLayout right = pick(quiz, true, false);
		LinearLayout options = (LinearLayout) right.getParent();
		int index = options.indexOfChild(right);
		assertEquals(PICKED[index], resourceOf((ImageView) right.getChildAt(0)));
		assertTrue(submit.isShown());
		submit.performClick();
		assertTrue(((TextView) right.getChildAt(1)).getText().toString().contains("( Correct )"));
		// A right submit raises Score at once. The choice is stored as the ChoiceID that the
		// option image carries as its content description.
		assertEquals("1", text("SELECT Score FROM Test WHERE TestID=?", test));
		String first = Session.questions.get(0).getQuestionId();
		assertEquals(right.getChildAt(0).getContentDescription(),
				text("SELECT ChoiceID FROM Test_Question WHERE TestID=? AND QuestionID=?", test, first));
		// The IsCorrect query has no TestID filter; only one quiz is taken in this test, so the
		// question has a single row.
		assertEquals("1", text("SELECT IsCorrect FROM Test_Question WHERE QuestionID=?", first));
		quiz.findViewById(R.id.btn_next).performClick();
		assertEquals("Question 2", text(quiz, R.id.question_no));

		// This time the option is tapped on its text rather than its image, and it must be picked
		// all the same.
		LinearLayout wrong = pick(quiz, false, true);
		submit.performClick();
		assertTrue(((TextView) wrong.getChildAt(1)).getText().toString().contains("( Wrong )"));
		// After a wrong submit, the right option is marked "( Correct )" and shows its picked
		// image too.
		for (int i = 0; i < options.getChildCount(); i++) {
			LinearLayout option = (LinearLayout) options.getChildAt(i);
			if (option.isShown() && isRight(option.getChildAt(0).getContentDescription().toString())) {
				assertTrue(((TextView) option.getChildAt(1)).getText().toString().contains("( Correct )"));
				assertEquals(PICKED[i], resourceOf((ImageView) option.getChildAt(0)));
			}
		}
		assertEquals("1", text("SELECT Score FROM Test WHERE TestID=?", test));
		assertEquals("0", text("SELECT IsCorrect FROM Test_Question WHERE QuestionID=?",
				Session.questions.get(1).getQuestionId()));
		quiz.findViewById(R.id.btn_next).performClick();
		// The pager colours question 1 green for right and question 2 red for wrong.
		assertEquals("1=ff00ff00 2=ffff0000", colours(((TextView) quiz.findViewById(R.id.pager)).getText()));

		answer(quiz, true);
		assertEquals("Question 3", text(quiz, R.id.question_no));
		// On the last question, Finish is shown.
		assertTrue(quiz.findViewById(R.id.btn_finish).isShown());
	}

	@Test
	public void aQuestionPictureShowsWithItsZoomTools() {
		QuizActivity quiz = quiz(R.id.row21, "3");
		ImageView picture = (ImageView) quiz.findViewById(R.id.question_img);
		boolean seen = false;
		for (int i = 0; i < 3; i++) {
			// The picture and the zoom tools show only when the question has an image id.
			boolean media = Session.questions.get(i).getImageId() != null;
			assertEquals(media, picture.isShown());
			assertEquals(media, quiz.findViewById(R.id.tool_zoom).isShown());
			if (media) {
				seen = true;
				assertNotNull(picture.getDrawable());
				quiz.findViewById(R.id.tool_zoomin).performClick();
				quiz.findViewById(R.id.tool_zoomin).performClick();
				// After two zoom-ins the width is 500, and after one zoom-out the height is 400;
				// both follow from the picture's start size and zoom step, so changing either
				// breaks these numbers.
				assertEquals(500, picture.getLayoutParams().width);
				quiz.findViewById(R.id.tool_zoomout).performClick();
				assertEquals(400, picture.getLayoutParams().height);
			}
			answer(quiz, true);
		}
		// At least one of the three drawn questions must have had a picture.
		assertTrue(seen);
	}

	@Test
	public void theTopicIconShowsOnlyForAQuestionWithATopic() {
		QuizActivity quiz = quiz(R.id.row22, "3");
		View topic = quiz.findViewById(R.id.topic_img);
		for (int i = 0; i < 3; i++) {
			// In this pack only question 10 has a topic, and its icon opens a dialog showing the
			// Description of quiz 2.
			boolean hasTopic = Session.questions.get(i).getQuestionId().equals("10");
			assertEquals(hasTopic, topic.isShown());
			if (hasTopic) {
				topic.performClick();
				assertEquals(text("SELECT Description FROM Quizzes WHERE QuizID=2"),
						shadowOf(dialog()).getMessage().toString().trim());
			}
			answer(quiz, true);
		}
	}

	@Test
	public void hintShowsTheExplanation() {
		QuizActivity quiz = quiz(R.id.row31, "1");
		// Hint shows the question's Description column as the dialog message.
		view(quiz, "Hint").performClick();
		assertEquals(text("SELECT Description FROM Questions WHERE QuestionID=?", Session.questions.get(0).getQuestionId()),
				shadowOf(dialog()).getMessage().toString());
	}

	@Test
	public void favTogglesTheQuestionsMark() {
		QuizActivity quiz = quiz(R.id.row32, "1");
		String id = Session.questions.get(0).getQuestionId();
		TextView fav = (TextView) view(quiz, "FAV");
		fav.performClick();
		// Mark 2 means a favourite and 1 does not; a second tap turns it back, with its toast and
		// icon.
		assertEquals("2", text("SELECT Mark FROM Questions WHERE QuestionID=?", id));
		assertEquals("This question is added to Favorite list", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.btn_favorite, shadowOf(fav.getCompoundDrawables()[0]).getCreatedFromResId());
		fav.performClick();
		assertEquals("1", text("SELECT Mark FROM Questions WHERE QuestionID=?", id));
		assertEquals("This question is removed from Favorite list", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.btn_favoritel, shadowOf(fav.getCompoundDrawables()[0]).getCreatedFromResId());
	}

	@Test
	public void commentSendsAnEmailOfTwoOrMoreCharacters() {
		QuizActivity quiz = quiz(R.id.row42, "1");
		Question question = Session.questions.get(0);
		view(quiz, "COMMENT").performClick();
		AlertDialog comment = dialog();
		EditText content = comment.findViewById(R.id.comment_content);
		content.setText("x");
		// One character is too short, so the dialog stays open and no mail is started.
		comment.findViewById(R.id.comment_send).performClick();
		assertTrue(comment.isShowing());
		assertNull(shadowOf(quiz).getNextStartedActivity());

		content.setText("Nice question");
		comment.findViewById(R.id.comment_send).performClick();
		assertFalse(comment.isShowing());
		// A long enough comment closes the dialog and opens a chooser around an ACTION_SEND
		// intent. Its subject holds the question's id and text, and its body holds the comment.
		Intent chooser = shadowOf(quiz).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		String subject = mail.getStringExtra(Intent.EXTRA_SUBJECT);
		assertTrue(subject, subject.contains("ID=" + question.getQuestionId()) && subject.contains(question.getQuestionText()));
		assertEquals("Nice question", mail.getStringExtra(Intent.EXTRA_TEXT));

		view(quiz, "COMMENT").performClick();
		// A later COMMENT shows the same dialog object again, and Cancel closes it.
		assertTrue(comment.isShowing());
		comment.findViewById(R.id.comment_cancel).performClick();
		assertFalse(comment.isShowing());
	}

	@Test
	public void upAsksBeforeLeavingTheQuiz() {
		QuizActivity quiz = quiz(R.id.row43, "1");
		up(quiz);
		// Up asks before leaving. The negative button keeps the quiz and the positive one finishes
		// it.
		assertEquals("Do you want to exit !", shadowOf(dialog()).getMessage().toString());
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(quiz.isFinishing());
		up(quiz);
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void finishShowsTheScoredResultAndTheRateDialog() {
		ResultActivity result = take(R.id.row11, true, false, true);
		int test = Session.CurrentQuizID;
		// Finishing stores EndTime, and the header shows score/noq after the result title.
		assertNotNull(text("SELECT EndTime FROM Test WHERE TestID=?", test));
		assertEquals(result.getString(R.string.quiz_result) + " (2/3)", text(result, R.id.hdr_txt));

		ExpandableListView list = (ExpandableListView) result.findViewById(R.id.expandableList);
		assertTrue(laidOut(list));
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals("Q.1=ff00ff00 Q.2=ffff0000 Q.3=ff00ff00", heads(list));
		Question wrong = (Question) adapter.getGroup(1);
		String picked = text("SELECT ChoiceID FROM Test_Question WHERE TestID=? AND QuestionID=?", test, wrong.getQuestionId());
		for (int c = 0; c < adapter.getChildrenCount(1); c++) {
			Answer answer = (Answer) adapter.getChild(1, c);
			TextView letter = adapter.getChildView(1, c, false, null, list).findViewById(R.id.answerChoice);
			// Children are lettered A to E by position. The picked wrong letter is red, a right
			// letter green, and the others carry no colour.
			String expected = "ABCDE".charAt(c) + ".";
			assertEquals(expected, letter.getText().toString());
			String colour = answer.getAnswerId().equals(picked) ? "=ffff0000" : isRight(answer.getAnswerId()) ? "=ff00ff00" : "";
			assertEquals(colour.isEmpty() ? "" : expected + colour, colours(letter.getText()));
		}

		AlertDialog rate = dialog();
		assertTrue(rate.isShowing());
		// Later stores nothing, so the next result screen shows a fresh rate dialog.
		press(AlertDialog.BUTTON_NEUTRAL);
		ResultActivity again = Robolectric.buildActivity(ResultActivity.class).setup().get();
		assertTrue("Later asks again", dialog() != rate && dialog().isShowing());
		press(AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(again).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// Rate opens the store page of this app's own package.
		assertEquals("market://details?id=com.iv.quiz.ap.hs.free", store.getDataString());
		AlertDialog last = dialog();
		Robolectric.buildActivity(ResultActivity.class).setup();
		// After Rate, AppRater has stored its flag, so the next result screen opens no dialog and
		// the latest one stays the same.
		assertTrue("after Rate it is not shown again", dialog() == last);
	}
}
