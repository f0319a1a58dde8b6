/*
 * Lists past tests of one category at a time and lets the user retake one or open its detail.
 * Categories come from CRUDManager into a spinner. Each selection reloads that category's tests
 * into a TestAdapter and sets a click handler that offers Retake, View detail or Cancel in a
 * dialog. The chosen test is handed to QuizActivity or ResultActivity through static Session
 * fields written before startActivity, and this screen is finished first in both cases.
 */
package com.iv.quiz.ap.hs.free;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.iv.quiz.ap.hs.free.dto.Session;
import com.iv.quiz.ap.hs.free.dto.Test;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.splash.SplashConfig;

import java.util.List;

public class HistoryActivity extends SherlockActivity {

	private TextView textView;
	private List<Test> tests;
	private ListView listView;

	private TestAdapter listAdapter;
	/**
	 * Kept as a field so the spinner listener can map a selected position to its category name.
	 */
	private String[] categories;

	public void closeActivity() {
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//Theme support by actionbarsherlock
		setTheme(R.style.Theme_Sherlock_Light);
		// The theme call above has to stay before super.onCreate and setContentView so the views
		// inflated below take the Sherlock light style.
		super.onCreate(savedInstanceState);
		
		StartAppAd.showSplash(this, savedInstanceState,
				new SplashConfig()
						.setTheme(SplashConfig.Theme.SKY)
						.setLogo(R.drawable.logo)
						.setAppName(getString(R.string.app_name)));
		
		//for ad mob
		setContentView(R.layout.activity_history);
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		textView = (TextView) findViewById(R.id.hdr_txt);
		textView.setText(getResources().getString(R.string.history));
		getSupportActionBar().setTitle("Home");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		getSupportActionBar().setIcon(R.drawable.ic_title_home);

		listView = (ListView) findViewById(R.id.list_test);
		listView.setClickable(true);
		final Spinner spinner = (Spinner) findViewById(R.id.spCategory);

		categories = CRUDManager.instance(HistoryActivity.this).getCategories();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// The spinner also reports its initial selection, so the first category's tests appear
		// without any user action.
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

				// tests is replaced on each selection and read again at click time, so a clicked
				// index refers to the list currently shown.
				tests = CRUDManager.instance(HistoryActivity.this).getTests(categories[position]);
				listAdapter = new TestAdapter(getApplicationContext(), tests);
				listView.setAdapter(listAdapter);

				// A fresh click listener replaces the previous one on each selection.
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					/*
					 * Show option dialog with user choices. Retake the test,
					 * view detail or cancel
					 */
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
											
						final int testID = tests.get(index).getTestId();
						final String categoryID = tests.get(index).getCategoryId();

						AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(HistoryActivity.this);
						dlgBuilder.setTitle("Choice");
						dlgBuilder.setMessage("What do you want?");
						dlgBuilder.setCancelable(true);

						dlgBuilder.setNegativeButton("Retake", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int id) {

								// finish() only marks the screen to close, and the remaining lines
								// still run. The questions are loaded from the stored history of
								// testID, so the retake reuses that test's set.
								closeActivity();
								Session.CategoryID = categoryID;
								Session.CurrentQuizID = testID;
								Session.questions = CRUDManager.instance(HistoryActivity.this).getHistoryTestQuestions(testID);
								Intent intent = new Intent(HistoryActivity.this, QuizActivity.class);
								startActivity(intent);
							}
						});

						dlgBuilder.setNeutralButton("View detail", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int id) {

								// Only the test id is passed on; Session.CategoryID keeps whatever
								// value it already had.
								closeActivity();
								Intent intent = new Intent(HistoryActivity.this, ResultActivity.class);
								Session.CurrentQuizID = testID;
								startActivity(intent);
							}
						});

						dlgBuilder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int id) {

							}
						});

						dlgBuilder.show();
					}
				});
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}
	

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Matches the item by its title and finishes this screen when that title is "Home"; the
		// superclass then handles the item either way.
		if(item.getTitle().toString().equals("Home")){
			finish();
		}

		return super.onOptionsItemSelected(item);
	}
}
