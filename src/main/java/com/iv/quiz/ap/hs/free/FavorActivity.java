/*
 * Shows the questions that CRUDManager.getFavorQuestions returns, each with its answers, in the
 * expandable list of the result layout, whose header text is swapped for the favourites title. The
 * action bar's home item closes the screen.
 */
package com.iv.quiz.ap.hs.free;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Lists the favourite questions with their answers, as the result screen lists a test.
 */
public class FavorActivity extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so that the action bar and views are built with
		// it.
		setTheme(R.style.Theme_Sherlock_Light);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);

		getSupportActionBar().setTitle("Home");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(R.drawable.ic_title_home);

		((TextView) findViewById(R.id.hdr_txt)).setText(getResources().getString(R.string.favor));

		ExpandableListView expList = (ExpandableListView) findViewById(R.id.expandableList);
		ExpandableListAdapter expListAdapter = new ExpandableListAdapter(getApplicationContext());
		// With a null indicator, group rows show no expand arrow.
		expList.setGroupIndicator(null);
		expListAdapter.setupQuestions(CRUDManager.instance(this).getFavorQuestions());
		expList.setAdapter(expListAdapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home item is recognised by its title, the "Home" that onCreate gives the action bar;
		// renaming one without the other stops up from closing the screen.
		if (item.getTitle().toString().equals("Home")) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
