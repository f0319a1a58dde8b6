/*
 * Shows per-category test statistics. onCreate fills a spinner with category names from
 * CRUDManager. Each spinner selection fetches that category's Statistic list and swaps a fresh
 * StatisticAdapter into the list view. The categories array feeds both the spinner adapter and the
 * listener, so a selected position indexes the same name the spinner displays.
 */
package com.iv.quiz.ap.hs.free;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.iv.quiz.ap.hs.free.dto.Statistic;

import java.util.List;

public class StatisticActivity extends SherlockActivity {

	private StatisticAdapter listAdapter;

	private ListView listView;

	private TextView textView;

	private List<Statistic> statistics;

	private String[] categories;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Finishes only when the selected item's title text is exactly "Home"; any other item
		// falls through to the superclass handling unchanged.
		if (item.getTitle().toString().equals("Home")) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	public void closeActivity() {
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so it is already in effect when the content view
		// is inflated.
		setTheme(R.style.Theme_Sherlock_Light);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_history);

		getSupportActionBar().setTitle("Home");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(R.drawable.ic_title_home);

		textView = (TextView) findViewById(R.id.hdr_txt);
		textView.setText(getResources().getString(R.string.stats));

		listView = (ListView) findViewById(R.id.list_test);
		listView.setClickable(true);

		Spinner spinner = (Spinner) findViewById(R.id.spCategory);
		categories = CRUDManager.instance(this).getCategories();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, categories);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Each selection reloads from CRUDManager and replaces the whole adapter, so the
				// list never mixes rows from two categories.
				statistics = CRUDManager.instance(StatisticActivity.this).getStatistics(
						categories[position]);
				listAdapter = new StatisticAdapter(getApplicationContext(), statistics);
				listView.setAdapter(listAdapter);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

	}
}
