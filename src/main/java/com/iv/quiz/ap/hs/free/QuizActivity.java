/*
 * Runs one quiz pass over the static Session.questions list, showing one question at a time with
 * its answers shuffled. onCreate calls CRUDManager.startTest and then displayNextQuestion.
 * displayNextQuestion moves currentQIndex forward, renumbers the answers, rebuilds answerMap and
 * has displayQuestion bind the option rows. A click on an option sets the shared answer field and
 * shows the submit button. submit marks the rows, saves the outcome through updateTest and swaps
 * submit for next. After the last question the finish button appears, and finishQuiz hands over to
 * ResultActivity.
 */
package com.iv.quiz.ap.hs.free;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.iv.quiz.ap.hs.free.dto.Answer;
import com.iv.quiz.ap.hs.free.dto.Question;
import com.iv.quiz.ap.hs.free.dto.Session;
import com.iv.quiz.ap.hs.free.util.Setting;
import com.iv.quiz.ap.hs.free.util.Util;
import com.startapp.android.publish.StartAppAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuizActivity extends SherlockActivity {

	private static final String TAG = QuizActivity.class.getSimpleName();

	/**
	 * The question now on screen; finishQuiz, the FAV and Hint menu items and the comment email
	 * all read it.
	 */
	private Question question;
	private List<Question> questions;
	/**
	 * Maps each answer's toString to the answer. The option rows carry the same string as content
	 * description or tag, so a click is resolved here.
	 */
	private Map<String, Answer> answerMap;
	/**
	 * The option picked last, set by the click listener in displayQuestion and read by submit; it
	 * is not cleared when the next question is shown.
	 */
	private Answer answer;
	/**
	 * Zero-based position in questions; -1 before the first question is shown.
	 */
	private int currentQIndex;

	private ImageView submitBtn;
	private ImageView finishBtn;
	private ImageView nextBtn;
	private ImageView topicImg;
	
	private TextView questionTextView;
	private TextView questionNoTextView;
	private TextView pagerTextView;
	private ImageView imageView;

	private ImageView zoominImageView;
	private ImageView zoomoutImageView;
	
	private LinearLayout toolZoomLayout;

	private Map<String, MenuItem> menuItemMap;
	private String topic;
	
	private View googleAd;
	private View startAppAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Theme_Sherlock_Light);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);

		AdView adView1 = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adView1.loadAd(adRequest1);

		StartAppAd.init(QuizActivity.this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");

		// Held for changeAd, which switches between these two banners.
		googleAd = findViewById(R.id.adView);
		startAppAd = findViewById(R.id.startAppBanner);

		getSupportActionBar().setTitle("Home");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(R.drawable.ic_title_home);

		// Must run before displayNextQuestion below, which reads questions.size().
		prepareQuiz();

		questionTextView = (TextView) findViewById(R.id.question);
		pagerTextView = (TextView) findViewById(R.id.pager);
		imageView = (ImageView) findViewById(R.id.question_img);
		toolZoomLayout = (LinearLayout) findViewById(R.id.tool_zoom);
		zoominImageView = (ImageView) findViewById(R.id.tool_zoomin);
		zoominImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Grows the image by 100 px per tap, and jumps to 400 when the result is still
				// under 300. For a WRAP_CONTENT width (-2), -2 + 100 = 98, so the width becomes
				// 400; the next tap gives 500.
				int initW = imageView.getLayoutParams().width + 100;
				if (initW < 300)
					initW = 400;
				int initH = imageView.getLayoutParams().height + 100;
				if (initH < 300)
					initH = 400;

				// The new params carry only width and height, replacing whatever params the image
				// had before.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(initW, initH);
				imageView.setLayoutParams(lp);
			}
		});
		zoomoutImageView = (ImageView) findViewById(R.id.tool_zoomout);
		zoomoutImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shrinks by 100 px per tap with a floor of 100, so 400 goes to 300, 200, 100 and
				// then stays at 100.
				int initW = imageView.getLayoutParams().width - 100;
				if (initW < 100)
					initW = 100;
				int initH = imageView.getLayoutParams().height - 100;
				if (initH < 100)
					initH = 100;

				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(initW, initH);
				imageView.setLayoutParams(lp);
			}
		});
		questionNoTextView = (TextView) findViewById(R.id.question_no);

		submitBtn = (ImageView) findViewById(R.id.btn_submit);
		submitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		
		nextBtn = (ImageView) findViewById(R.id.btn_next);
		nextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hidden here and shown again only by submit, so the next question cannot be
				// skipped before the current one is answered.
				nextBtn.setVisibility(View.GONE);
				displayNextQuestion();
			}
		});

		finishBtn = (ImageView) findViewById(R.id.btn_finish);
		finishBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishQuiz();
			}
		});

		topicImg = (ImageView) findViewById(R.id.topic_img);
		topicImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showTopic();
			}
		});

		answerMap = new HashMap<String, Answer>();
		// Starts at -1 so that the first displayNextQuestion call raises it to 0.
		currentQIndex = -1;// start -1
		CRUDManager.instance(this).startTest();
		displayNextQuestion();
	}

	/**
	 * Whatever the index, shows the AdMob banner and hides the StartApp one.
	 */
	private void changeAd(int index) {
		googleAd.setVisibility(View.VISIBLE);
		startAppAd.setVisibility(View.GONE);
	}

	/**
	 * Shows the HTML topic text that checkTopic stored for the current question; any exception is
	 * only logged.
	 */
	private void showTopic() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(Html.fromHtml(topic + "<br/><br/>"));
			builder.setCancelable(true);
			builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Reloads topic for each new question and shows the topic icon only when the text is not null
	 * or blank.
	 */
	private void checkTopic() {
		try {
			topic = CRUDManager.instance(this).getTopic(question.getQuestionId());
			if (topic != null && !topic.trim().equals("")) {
				topicImg.setVisibility(View.VISIBLE);
			} else
				topicImg.setVisibility(View.GONE);
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Hiding the button first keeps a second tap from reaching finishTest again. finish() drops
	 * this screen, so Back from the result screen does not return to the quiz.
	 */
	private void finishQuiz() {
		try {
			finishBtn.setVisibility(View.GONE);
			CRUDManager.instance(this).finishTest(question);
			Intent recent = new Intent(this, ResultActivity.class);
			startActivity(recent);
			finish();
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Marks the options of the current question against the chosen answer. The chosen row gets "(
	 * Correct )" and the highlighted letter, or "( Wrong )", a shake and the plain letter. On a
	 * wrong pick, each other row whose answer is correct is marked as well. Every row is then made
	 * unclickable, so the choice cannot change after submitting.
	 */
	private void submit() {
		try {

			boolean isCorrect = answer.isAnswerCorrect();
			String correctMsg = " <font  color='green' face='bold'> ( Correct ) </font>";
			String wrongMsg = " <font  color='red' face='bold'> ( Wrong ) </font>";
			LinearLayout optionsLL = (LinearLayout) findViewById(R.id.options);

			// Walks only rows that have both a view and an answer. With 5 layout rows and 4
			// answers, min is 4.
			int min = (optionsLL.getChildCount() > answerMap.size()) ? answerMap.size() : optionsLL.getChildCount();
			for (int i = 0; i < min; i++) {
				LinearLayout optionLL = (LinearLayout) optionsLL.getChildAt(i);
				ImageView otherButton = (ImageView) optionLL.getChildAt(0);
				TextView optionTV = (TextView) optionLL.getChildAt(1);

				if (otherButton.getContentDescription().toString().equals(answer.toString())) {
					if (isCorrect) {
						optionTV.setText(Html.fromHtml(optionTV.getText() + correctMsg));
						pickAnswerBG(answer, otherButton);
					} else {
						Animation animation = AnimationUtils.loadAnimation(QuizActivity.this, R.anim.shake);
						optionTV.setAnimation(animation);
						optionTV.setText(Html.fromHtml(optionTV.getText() + wrongMsg));
						backAnswerBG(answer, otherButton);
					}
				} else {
					if (!isCorrect) {
						Answer tmpAnswer = answerMap.get(otherButton.getContentDescription());
						if (tmpAnswer.isAnswerCorrect()) {
							optionTV.setText(Html.fromHtml(optionTV.getText() + correctMsg));
							pickAnswerBG(tmpAnswer, otherButton);
						}
					}
				}
				otherButton.setClickable(false);
				optionTV.setClickable(false);
			}

			// persistence
			question.setCorrect(isCorrect);
			// setCorrect runs before this save. The pager built in displayNextQuestion also reads
			// isCorrect to colour the numbers of earlier questions.
			CRUDManager.instance(this).updateTest(answer, question);

			// Next replaces submit, and its click handler hides itself again.
			this.submitBtn.setVisibility(View.GONE);
			this.nextBtn.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			Log.e(TAG,e.getMessage(),e);
		}
	}

	/**
	 * Also called from onCreate for the first question. With 10 questions and currentQIndex 9, 9 +
	 * 1 == 10, so only the finish button is shown and nothing else changes.
	 */
	public void displayNextQuestion() {

		if (currentQIndex + 1 == questions.size()) {
			finishBtn.setVisibility(View.VISIBLE);
			return;
		}
		// Cleared so that keys from the previous question no longer resolve.
		this.answerMap.clear();

		this.currentQIndex++;
		this.question = questions.get(currentQIndex);
		// The FAV icon follows the mark of the question now shown.
		supportInvalidateOptionsMenu();

		// shuffle
		int answerSize = question.getAnswers().size();
		// Shuffles the question's own list in place, then numbers the answers 1..n in their new
		// order. The first shown row always gets choice id 1, the "a" letter image. The map keys
		// are taken after setChoiceId, the same strings displayQuestion stores on each row.
		Collections.shuffle(question.getAnswers());
		for (int i = 0; i < answerSize; i++) {
			// set ID
			question.getAnswers().get(i).setChoiceId(i + 1);

			// remapping
			answerMap.put(question.getAnswers().get(i).toString(), question.getAnswers().get(i));
		}

		// display
		displayQuestion(question);

		// The image id is an asset path. A missing or unreadable asset hides the image and the
		// zoom tools, just as when there is no image.
		if (question.getImageId() != null && !question.getImageId().trim().equals("")) {
			try {
				InputStream is = getAssets().open(question.getImageId());
				Drawable d = Drawable.createFromStream(is, null);
				is.close();
				imageView.setImageDrawable(d);
				imageView.setVisibility(View.VISIBLE);
				toolZoomLayout.setVisibility(View.VISIBLE);
			} catch (IOException ex) {
				imageView.setVisibility(View.GONE);
				toolZoomLayout.setVisibility(View.GONE);
				Log.e(TAG, "IMG LOAD ERR:" + ex.getMessage());
			}
		} else {
			imageView.setVisibility(View.GONE);
			toolZoomLayout.setVisibility(View.GONE);
		}

		// check topic image icon
		checkTopic();

		// Builds the HTML pager. With 5 questions and currentQIndex 2, once an answer has been
		// picked, the result is " 1 2 [<b>3</b>] 4 5" with 1 and 2 coloured green or red by
		// isCorrect. On the first question answer is still null, so the numbers stay plain.
		String pg = "";
		for (int i = 1; i <= questions.size(); i++) {
			if (currentQIndex + 1 == i)
				pg = pg + " [<b>" + i + "</b>]";
			else if (currentQIndex >= i && answer != null)
				pg = pg + (questions.get(i - 1).isCorrect() ? (" <font color='green'>" + i + "</font>") : (" <font color='red'>" + i + "</font>"));
			else
				pg = pg + " " + i;
		}
		
		changeAd(currentQIndex);

		// Shown as a 1-based number, so index 0 reads "Question 1".
		this.questionNoTextView.setText("Question " + (currentQIndex + 1));
		this.pagerTextView.setText(Html.fromHtml(pg));
	}

	/**
	 * Binds the question text and up to as many option rows as exist in the layout. One listener
	 * serves each row's letter image and text, and the options container too. An image is keyed by
	 * its content description, and any other view by its tag. A click stores the matched answer in
	 * the answer field, shows submit, highlights the picked row's letter and resets the others.
	 */
	public void displayQuestion(Question question_) {
		try {
			String htmlEncodedString = question_.getQuestionText();
			this.questionTextView.setText(Html.fromHtml(htmlEncodedString));

			View.OnClickListener changeBackground = new View.OnClickListener() {
				Object key = "";

				@Override
				public void onClick(View v) {
					try {
						if (v instanceof ImageView) {
							ImageView button = (ImageView) v;
							this.key = button.getContentDescription().toString();
						} else {
							TextView text = (TextView) v;
							this.key = text.getTag();
						}

						answer = answerMap.get(this.key);

						submitBtn.setVisibility(View.VISIBLE);
						// change background
						LinearLayout optionsLL = (LinearLayout) findViewById(R.id.options);

						int min = (optionsLL.getChildCount() > answerMap.size()) ? answerMap.size() : optionsLL.getChildCount();
						for (int i = 0; i < min; i++) {
							LinearLayout optionLL = (LinearLayout) optionsLL.getChildAt(i);
							ImageView otherButton = (ImageView) optionLL.getChildAt(0);
							if (otherButton.getContentDescription().toString().equals(answer.toString()))
								pickAnswerBG(answer, otherButton);
							else
								backAnswerBG(answerMap.get(otherButton.getContentDescription().toString()), otherButton);
						}
					} catch (Exception e) {
						Log.e(TAG, "answer >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + answer);
						Log.e(TAG, "key >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + this.key);
					}
				}
			};
			List<Answer> answers = question_.getAnswers();
			LinearLayout optionsLL = (LinearLayout) findViewById(R.id.options);
			optionsLL.setOnClickListener(changeBackground);

			int ansSize = answers.size();
			int min = (ansSize > optionsLL.getChildCount()) ? optionsLL.getChildCount() : ansSize;

			// Every row is hidden first, so rows beyond this question's answer count stay hidden;
			// only the first min rows are shown again.
			for (int i = 0; i < optionsLL.getChildCount(); i++) {
				LinearLayout optionLL = (LinearLayout) optionsLL.getChildAt(i);
				optionLL.setVisibility(View.GONE);
			}

			for (int i = 0; i < min; i++) {
				LinearLayout optionLL = (LinearLayout) optionsLL.getChildAt(i);
				optionLL.setVisibility(View.VISIBLE);
				// The same answer string goes on the row, its image and its text, and each is a
				// key into answerMap.
				optionLL.setTag(answers.get(i).toString());

				ImageView button = (ImageView) optionLL.getChildAt(0);
				button.setContentDescription(answers.get(i).toString());
				backAnswerBG(answers.get(i), button);
				button.setOnClickListener(changeBackground);

				TextView text = (TextView) optionLL.getChildAt(1);
				text.setTag(answers.get(i).toString());
				text.setText(Html.fromHtml(answers.get(i).getAnswerText()));
				text.setOnClickListener(changeBackground);
			}
		} catch (Exception e) {
			Log.e(TAG, " ERR ", e.getCause());
		}
	}

	/**
	 * Switches to the highlighted letter image for choice ids 1 to 5; any other id leaves the
	 * image unchanged.
	 */
	private void pickAnswerBG(Answer a, ImageView button) {
		switch (a.getChoiceId()) {
		case 1:
			button.setImageResource(R.drawable.choice_al);
			break;
		case 2:
			button.setImageResource(R.drawable.choice_bl);
			break;
		case 3:
			button.setImageResource(R.drawable.choice_cl);
			break;
		case 4:
			button.setImageResource(R.drawable.choice_dl);
			break;
		case 5:
			button.setImageResource(R.drawable.choice_el);
			break;
		}
	}

	/**
	 * Plain letter images for ids 1 to 5, the unselected look.
	 */
	private void backAnswerBG(Answer a, ImageView button) {
		switch (a.getChoiceId()) {
		case 1:
			button.setImageResource(R.drawable.choice_a);
			break;
		case 2:
			button.setImageResource(R.drawable.choice_b);
			break;
		case 3:
			button.setImageResource(R.drawable.choice_c);
			break;
		case 4:
			button.setImageResource(R.drawable.choice_d);
			break;
		case 5:
			button.setImageResource(R.drawable.choice_e);
			break;
		}
	}

	/**
	 * Reads the shared static list rather than a copy, so the shuffling and setCorrect calls here
	 * act on the same objects in Session.questions.
	 */
	private void prepareQuiz() {
		try {
			questions = Session.questions;
		} catch (Exception e) {
			Log.e(TAG, " ERR ", e.getCause());
		}
	}

	/**
	 * Hands the comment text to any mail app through a chooser. The subject holds the current
	 * question's id and text.
	 */
	private void emailInformation(String sb) {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		String[] recipients = new String[] { "feedback@quizapp.example " };
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
		String formattedSubjectMessage = String.format("Question: ID=%s  , Name=%s", question.getQuestionId(), question.getQuestionText());
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, formattedSubjectMessage);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, sb);
		startActivity(Intent.createChooser(emailIntent, "Send your email in:"));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menuItemMap = new HashMap<String, MenuItem>();
		// Items are added by title, and onOptionsItemSelected matches those same strings, so a
		// title and its check must change together. This method runs again after each
		// supportInvalidateOptionsMenu in displayNextQuestion, so the FAV icon follows the current
		// question's mark.
		menuItemMap.put("FAV", menu.add("FAV").setIcon(R.drawable.btn_favoritel));
		menuItemMap.get("FAV").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		if (question != null && (question.getMark() == Setting.QUIZ_MARK_FAV))
			menuItemMap.get("FAV").setIcon(R.drawable.btn_favorite);
		else
			menuItemMap.get("FAV").setIcon(R.drawable.btn_favoritel);
		
		menuItemMap.put("COMMENT", menu.add("COMMENT").setIcon(R.drawable.btn_comment));
		menuItemMap.get("COMMENT").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		MenuItem mi2 = menu.add("Hint").setIcon(R.drawable.btn_hint);
		mi2.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items are matched by title. Hint shows the current question's explanation as HTML.
		String title = item.getTitle().toString();
		if (title.equals("Hint")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			builder.setMessage(Html.fromHtml(question.getExplanation()));
			builder.setCancelable(true);
			builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			AlertDialog alert = builder.create();
			alert.show();

		}
		// Asks before leaving; only "Yes" finishes the activity.
		if (title.equals("Home")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Do you want to exit !");
			builder.setCancelable(true);
			builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
					finish();
				}
			});
			AlertDialog alert = builder.create();
			alert.show();

		}

		// domyFavor is called in both branches; only the icon and the message are chosen from the
		// mark read before the call.
		if (title.equals("FAV")) {
			if (question.getMark() == Setting.QUIZ_MARK_FAV) {
				item.setIcon(R.drawable.btn_favoritel);
				CRUDManager.instance(this).domyFavor(question);
				Util.showMsg("This question is removed from Favorite list",this);
			} else{
				item.setIcon(R.drawable.btn_favorite);
				CRUDManager.instance(this).domyFavor(question);
				Util.showMsg("This question is added to Favorite list",this);
			}
		}

		// Dialog id 0: onCreateDialog builds it on first use and onPrepareDialog wires its buttons
		// before each show.
		if (title.equals("COMMENT")) {
			showDialog(0);
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		LayoutInflater factory = LayoutInflater.from(this);

		final View textEntryView = factory.inflate(R.layout.comment_dialog, null);

		AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);

		dialogbuilder.setTitle("Comment");
		dialogbuilder.setView(textEntryView);

		return dialogbuilder.create();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		final AlertDialog alertDialog = (AlertDialog) dialog;
		// onCreateDialog builds the dialog only once per id, so the button listeners are attached
		// here, each time the dialog is shown. Its views exist once it is created, which a host may
		// leave until show.
		alertDialog.create();
		Button sendButton = (Button) alertDialog.findViewById(R.id.comment_send);
		Button cancelButton = (Button) alertDialog.findViewById(R.id.comment_cancel);
		final EditText content = (EditText) alertDialog.findViewById(R.id.comment_content);

		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Needs more than one non-blank character after trimming: "a" is ignored and
				// leaves the dialog open, while "ok" is sent.
				if (content.getText() != null && content.getText().toString().trim().length() > 1) {

					emailInformation(content.getText().toString());

					alertDialog.dismiss();
				}
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});
	}

}
