package com.iv.quiz.ap.hs.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/**
 * Drives the app as a user does, from the launcher activity, through its real views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/**
	 * Pack ids are this prefix followed by 1 to 9, in the order of the pack rows on the home
	 * screen.
	 */
	protected static final String PACK = "test-ap_history_and_social_science-";

	protected MainActivity main;

	@Before
	public void launch() throws Exception {
		// The app is started through its launcher intent, so the tests fail if the launcher
		// activity changes.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.iv.quiz.ap.hs.free");
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// setup() runs create, start and resume, as a real launch does.
		main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** The activity that the given one started, of the expected class, brought on screen. */
	protected static <T extends Activity> T next(Activity from, Class<T> type) {
		// Each call takes the next recorded intent off the queue, so calling it again yields the
		// one started after it.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The activity is built with the started intent, so it gets the extras the caller put in.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The screen that a home row opens. */
	protected <T extends Activity> T open(int row, Class<T> type) {
		main.findViewById(row).performClick();
		return next(main, type);
	}

	/** Opens a pack from its home row, types the question count and presses Start. */
	protected ChooseActivity choose(int row, String count) {
		ChooseActivity choose = open(row, ChooseActivity.class);
		((TextView) choose.findViewById(R.id.qn_n)).setText(count);
		view(choose, "Start").performClick();
		return choose;
	}

	protected QuizActivity quiz(int row, String count) {
		return next(choose(row, count), QuizActivity.class);
	}

	/** Taps the first shown option that is right or wrong, on its image or its text. */
	protected static LinearLayout pick(QuizActivity quiz, boolean right, boolean onText) {
		LinearLayout options = (LinearLayout) quiz.findViewById(R.id.options);
		for (int i = 0; i < options.getChildCount(); i++) {
			LinearLayout option = (LinearLayout) options.getChildAt(i);
			// The option image carries the option's ChoiceID as its content description.
			String choice = option.getChildAt(0).getContentDescription().toString();
			// Hidden options are skipped, so only the choices the question really has can be
			// picked.
			if (option.isShown() && right == isRight(choice)) {
				// Child 0 is the image and child 1 the text; either one must select the option.
				option.getChildAt(onText ? 1 : 0).performClick();
				return option;
			}
		}
		throw new AssertionError("no option right=" + right);
	}

	protected static boolean isRight(String choiceId) {
		// Gives false when the ChoiceID is unknown, because the query then returns null.
		return "1".equals(text("SELECT IsCorrect FROM Choices WHERE ChoiceID=?", choiceId));
	}

	/** Picks an answer, submits it and goes on with Next. */
	protected static void answer(QuizActivity quiz, boolean right) {
		pick(quiz, right, false);
		quiz.findViewById(R.id.btn_submit).performClick();
		quiz.findViewById(R.id.btn_next).performClick();
	}

	/** Takes a whole quiz with the given answers and finishes it. */
	protected ResultActivity take(int row, boolean... right) {
		QuizActivity quiz = quiz(row, String.valueOf(right.length));
		for (boolean r : right) {
			answer(quiz, r);
		}
		// Finish is pressed only after the last answer's Next has been pressed.
		quiz.findViewById(R.id.btn_finish).performClick();
		return next(quiz, ResultActivity.class);
	}

	/** The shown view whose text or content description is the label, action items included. */
	protected static View view(Activity activity, String label) {
		// Idling runs posted work first, such as filling the action bar, so its items can be
		// found.
		shadowOf(Looper.getMainLooper()).idle();
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, label,
				View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		// findViewsWithText matches any part of the text and ignores case, so only an exact match
		// is accepted here.
		for (View v : found) {
			if (label.equals(String.valueOf(v.getContentDescription()))
					|| v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
				return v;
			}
		}
		throw new AssertionError("no view " + label);
	}

	/** Clicks the up button of the real action bar. */
	protected static void up(Activity activity) {
		((View) activity.findViewById(android.R.id.home).getParent().getParent()).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Whether the view is laid out with some height, wholly inside its window. */
	protected static boolean laidOut(View view) {
		shadowOf(Looper.getMainLooper()).idle();
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// The bottom edge must lie inside the root view; e.g. a top of 100 and a height of 300 fit
		// in a root 800 high, while a height of 0 never counts.
		return view.getHeight() > 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/** Presses a button of the latest dialog, which hands the click on through the main looper. */
	protected static void press(int button) {
		dialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static int resourceOf(ImageView image) {
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	/** The coloured parts of a text, as "part=colour" in hex, space separated. */
	protected static String colours(CharSequence text) {
		Spanned spanned = (Spanned) text;
		String out = "";
		for (ForegroundColorSpan span : spanned.getSpans(0, text.length(), ForegroundColorSpan.class)) {
			// A colour in toHexString form gives eight digits with alpha first, e.g. opaque green
			// 0xFF00FF00 becomes ff00ff00.
			out += " " + text.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)) + "="
					+ Integer.toHexString(span.getForegroundColor());
		}
		return out.trim();
	}

	/** The coloured "Q.n" of each question header of a result list. */
	protected static String heads(ExpandableListView list) {
		String heads = "";
		for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
			// A null convertView makes a fresh view per group, so every group is read, not only
			// those on screen.
			View group = list.getExpandableListAdapter().getGroupView(g, false, null, list);
			heads += " " + colours(((TextView) group.findViewById(R.id.questionHeader)).getText());
		}
		return heads.trim();
	}

	/** The first column of the first row of a query on the app's database, through CRUDManager. */
	protected static String text(String query, Object... args) {
		// The manager is opened and closed around each query, so each call reads the database as
		// it stands at that moment.
		CRUDManager manager = CRUDManager.instance(RuntimeEnvironment.getApplication());
		manager.open();
		String[] values = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			// Arguments are turned into text, so an int TestID of 5 is bound as "5".
			values[i] = String.valueOf(args[i]);
		}
		Cursor cursor = manager.getDB().rawQuery(query, values);
		String value = cursor.moveToFirst() ? cursor.getString(0) : null;
		cursor.close();
		manager.close();
		return value;
	}
}
