/*
 * Checks the browsing screens against the app's database through the AppTest helpers. Each test
 * first takes or starts quizzes with take or quiz, so that the database holds finished and
 * unfinished tests. Session.CurrentQuizID is read right after each quiz to learn which test id it
 * was recorded under. The screens are then opened from their home rows and read through their real
 * views and dialogs.
 */
package com.iv.quiz.ap.hs.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.iv.quiz.ap.hs.free.dto.Question;
import com.iv.quiz.ap.hs.free.dto.Session;
import com.iv.quiz.ap.hs.free.util.Util;

import org.junit.Test;

/**
 * History, statistics, favourites, the pro row and the up button.
 */
public class BrowseTest extends AppTest {

	/** The rows of the list under the spinner once the pack at the position is picked. */
	private static String rows(Activity activity, int position) {
		((Spinner) activity.findViewById(R.id.spCategory)).setSelection(position);
		// The spinner's selection listener runs through the main looper, so idling it lets the
		// list reload for the new pack before its rows are read.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) activity.findViewById(R.id.list_test);
		String rows = "";
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built through the adapter's getView and read as a TextView, so two rows
			// "a" and "b" give "|a|b".
			rows += "|" + ((TextView) list.getAdapter().getView(i, null, list)).getText();
		}
		return rows;
	}

	private static void clickTest(HistoryActivity history, int index) {
		ListView list = (ListView) history.findViewById(R.id.list_test);
		// The shadow calls the list's item click listener as a tap would.
		shadowOf(list).performItemClick(index);
	}

	@Test
	public void historyListsThePacksTestsAndOffersRetakeAndDetail() {
		// Pack 1 gets two finished tests, scored 2/3 and then 3/3, and pack 2 gets one unfinished
		// test of two questions, whose id is kept as open.
		take(R.id.row11, true, false, true);
		int finished = Session.CurrentQuizID;
		take(R.id.row11, true, true, true);
		quiz(R.id.row12, "2");
		int open = Session.CurrentQuizID;
		String start = text("SELECT StartTime FROM Test WHERE TestID=?", finished);

		HistoryActivity history = open(R.id.row52, HistoryActivity.class);
		Spinner packs = (Spinner) history.findViewById(R.id.spCategory);
		assertEquals(9, packs.getCount());
		assertTrue(laidOut(history.findViewById(R.id.list_test)));
		assertEquals(text("SELECT PackName FROM Packs WHERE PackID=?", PACK + 2), packs.getItemAtPosition(1));
		// A finished row reads as its shortened start time, " - ", then score/noq, in the order
		// the tests were taken, so 2/3 comes first and 3/3 last.
		assertTrue(rows(history, 0).startsWith("|" + Util.shortSimpleDate(start) + " - 2/3|"));
		assertTrue(rows(history, 0).endsWith(" - 3/3"));
		// A test with no end time shows "Incomplete" in place of a score.
		assertTrue(rows(history, 1).endsWith(" - Incomplete"));

		clickTest(history, 0);
		assertEquals("Cancel", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// The positive button, labelled Cancel, only closes the dialog and leaves history open.
		press(AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog().isShowing());
		assertFalse(history.isFinishing());

		clickTest(history, 0);
		assertEquals("Retake", dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// Retake closes history and restarts the unfinished test under its own id with its two
		// questions; no new test is recorded, so the count stays 3.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(history.isFinishing());
		QuizActivity retake = next(history, QuizActivity.class);
		assertEquals(open, Session.CurrentQuizID);
		assertEquals(2, Session.questions.size());
		answer(retake, true);
		answer(retake, true);
		retake.findViewById(R.id.btn_finish).performClick();
		assertEquals("2", text("SELECT Score FROM Test WHERE TestID=?", open));
		assertEquals("3", text("SELECT COUNT(*) FROM Test"));

		history = open(R.id.row52, HistoryActivity.class);
		// Selecting pack 1 again fills the list before its first row, the 2/3 test, is clicked.
		rows(history, 0);
		clickTest(history, 0);
		assertEquals("View detail", dialog().getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		press(AlertDialog.BUTTON_NEUTRAL);
		ResultActivity detail = next(history, ResultActivity.class);
		// View detail loads the chosen test into Session, so CurrentQuizID goes back to the first
		// finished test.
		assertEquals(finished, Session.CurrentQuizID);
		assertTrue(text(detail, R.id.hdr_txt).endsWith(" (2/3)"));
		// Heads are green (ff00ff00) for a right answer and red (ffff0000) for a wrong one. The
		// later 3/3 test of the same pack left this test's recorded answers unchanged.
		assertEquals("a later quiz of the pack keeps this one's answers", "Q.1=ff00ff00 Q.2=ffff0000 Q.3=ff00ff00",
				heads((ExpandableListView) detail.findViewById(R.id.expandableList)));
	}

	@Test
	public void statisticsShowTimesHighestLowestAndAverage() {
		// Scores of 1/3 and 3/3 give highest 100, lowest 33 and average 66. An exact average of
		// 66.7 shown as 66 means the percentages are cut down to whole numbers, not rounded.
		take(R.id.row11, true, false, false);
		take(R.id.row11, true, true, true);
		StatisticActivity statistics = open(R.id.row53, StatisticActivity.class);
		assertTrue(laidOut(statistics.findViewById(R.id.list_test)));
		assertEquals("| Time taking test : 2| Highest : 100 % correct| Lowest : 33 % correct| Average : 66 % correct",
				rows(statistics, 0));
		// A pack with no tests shows 0 for every figure.
		assertEquals("| Time taking test : 0| Highest : 0 % correct| Lowest : 0 % correct| Average : 0 % correct",
				rows(statistics, 1));
	}

	@Test
	public void favouritesListTheMarkedQuestionsWithTheirAnswers() {
		QuizActivity quiz = quiz(R.id.row11, "2");
		// The first quiz marks both questions. The second quiz taps FAV again on the second one
		// whenever it is drawn, which unmarks it.
		String kept = Session.questions.get(0).getQuestionId();
		String dropped = Session.questions.get(1).getQuestionId();
		view(quiz, "FAV").performClick();
		answer(quiz, true);
		view(quiz, "FAV").performClick();

		quiz = quiz(R.id.row11, "3");
		for (Question question : Session.questions) {
			if (question.getQuestionId().equals(dropped)) {
				view(quiz, "FAV").performClick();
			}
			answer(quiz, true);
		}

		FavorActivity favourites = open(R.id.row54, FavorActivity.class);
		ExpandableListView list = (ExpandableListView) favourites.findViewById(R.id.expandableList);
		assertTrue(laidOut(list));
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		// Only the question still marked is listed, with one child per choice of that question,
		// lettered from A.
		assertEquals(1, adapter.getGroupCount());
		assertEquals(kept, ((Question) adapter.getGroup(0)).getQuestionId());
		assertEquals(text("SELECT COUNT(*) FROM Choices WHERE QuestionId=?", kept), String.valueOf(adapter.getChildrenCount(0)));
		TextView letter = (TextView) adapter.getChildView(0, 0, false, null, list).findViewById(R.id.answerChoice);
		assertEquals("A.", letter.getText().toString());
	}

	@Test
	public void proRowHandsTheStorePageToTheSystem() {
		main.findViewById(R.id.row41).performClick();
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The pro row hands the system a market URI for the store page of a different package.
		assertEquals("market://details?id=com.example.quiz.asvab.pro", store.getDataString());

		// With activity checking on, starting an intent that no app resolves throws
		// ActivityNotFoundException. The check only passes if the home screen copes with that and
		// stays open.
		shadowOf(main.getApplication()).checkActivities(true);
		main.findViewById(R.id.row41).performClick();
		assertFalse("no store app: the home screen stays", main.isFinishing());
	}

	@Test
	public void upClosesTheScreens() {
		// take returns the result screen, so up is checked there too.
		Activity[] screens = { open(R.id.row11, ChooseActivity.class), open(R.id.row52, HistoryActivity.class),
				open(R.id.row53, StatisticActivity.class), take(R.id.row12, true),
				open(R.id.row54, FavorActivity.class) };
		for (Activity screen : screens) {
			assertFalse(screen.isFinishing());
			// up clicks the grandparent of android.R.id.home, the clickable home view of the
			// action bar.
			up(screen);
			assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
		}
	}
}
