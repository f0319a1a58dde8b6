/*
 * Home screen that starts ad services, copies the database on first launch and routes taps on the
 * tiles to the other screens. onCreate builds the interstitial, then prepareUI wires every tile to
 * onClick, and doSetup runs the one-time copy guarded by a "SETUP" preference. Quiz tiles set the
 * static Session.CategoryID before starting ChooseActivity, passing the category through shared
 * state rather than intent extras. Other tiles open history, statistics, favorites or a store
 * page. The interstitial is requested only on back press and shows itself from its listener once
 * loaded.
 */
package com.iv.quiz.ap.hs.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.iv.quiz.ap.hs.free.dto.Session;
import com.startapp.android.publish.StartAppAd;

@SuppressLint("NewApi")
public class MainActivity extends Activity implements View.OnClickListener {
	private InterstitialAd interstitial;
	/**
	 * Built at field initialization with this activity; onResume forwards to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Start app ad
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		// create interstitial
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
		// The listener shows the ad as soon as loading completes; without it, a loaded
		// interstitial would never be displayed.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				interstitial.show();
			}
		});
		
		prepareUI();
		doSetup();
	}

	
	private void prepareUI() {
				
		// If any id is missing from the layout, findViewById returns null and setOnClickListener
		// throws; the catch logs it, and the tiles after that one stay unwired.
		try {
			findViewById(R.id.row11).setOnClickListener(this);
			findViewById(R.id.row12).setOnClickListener(this);
			findViewById(R.id.row21).setOnClickListener(this);
			findViewById(R.id.row22).setOnClickListener(this);
			findViewById(R.id.row31).setOnClickListener(this);
			findViewById(R.id.row32).setOnClickListener(this);
			findViewById(R.id.row41).setOnClickListener(this);
			findViewById(R.id.row42).setOnClickListener(this);
			findViewById(R.id.row43).setOnClickListener(this);
			findViewById(R.id.row44).setOnClickListener(this);
			findViewById(R.id.row52).setOnClickListener(this);
			findViewById(R.id.row53).setOnClickListener(this);
			findViewById(R.id.row54).setOnClickListener(this);
		} catch (Exception e) {
			Log.e("MAIN ACTIVITY", Log.getStackTraceString(e));
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
	
	/** check setup, copy database if not done yet */
	public void doSetup() {

		try {
			// Get preferences
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

			// Only null is checked, so any stored value, here "1.0.0", marks setup as done.
			String setup = pref.getString("SETUP", null);
			// If app run first time, run this code
			if (setup == null) {

				// The flag is committed after the copy; if copyDataBase throws, the flag stays
				// unset and the copy is retried on the next launch.
				CRUDManager.instance(this).copyDataBase();
				SharedPreferences.Editor ed = pref.edit();
				ed.putString("SETUP", "1.0.0");
				ed.commit();

				Log.i("QUIZ", "setup success ...");
			}
		} catch (Exception e) {

			// A failure is only printed, and the home screen still opens.
			e.printStackTrace();

		}
	}
	
	@Override
	public void onBackPressed() {
    	// interstitial ads
    	AdRequest adRequest = new AdRequest.Builder().build();					
		// Loading starts here, but super.onBackPressed runs at once without waiting, so the ad can
		// appear after this screen has begun finishing.
		interstitial.loadAd(adRequest);
		
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		Intent intent;

		// The quiz tiles differ only in the category id suffix; row41 is the store link, so row42
		// carries suffix 7, row43 carries 8 and row44 carries 9.
		switch (v.getId()) {

		case R.id.row11:
			intent = new Intent(this, ChooseActivity.class);
			Session.CategoryID = "test-ap_history_and_social_science-1";
			startActivity(intent);
			break;
		case R.id.row12:
			intent = new Intent(this, ChooseActivity.class);
			Session.CategoryID = "test-ap_history_and_social_science-2";
			startActivity(intent);
			break;
		case R.id.row21:
			intent = new Intent(this, ChooseActivity.class);
			Session.CategoryID = "test-ap_history_and_social_science-3";
			startActivity(intent);
			break;
		case R.id.row22:
			intent = new Intent(this, ChooseActivity.class);
			Session.CategoryID = "test-ap_history_and_social_science-4";
			startActivity(intent);
			break;
		case R.id.row31:
			intent = new Intent(this, ChooseActivity.class);
			Session.CategoryID = "test-ap_history_and_social_science-5";
			startActivity(intent);
			break;
		case R.id.row32:
			intent = new Intent(this, ChooseActivity.class);
			Session.CategoryID = "test-ap_history_and_social_science-6";
			startActivity(intent);
			break;
		case R.id.row41:
			// Opens the store page through a market URI; without an app that handles that
			// scheme, the home screen stays.
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.quiz.asvab.pro")));
			} catch (ActivityNotFoundException e) {
			}
			break;
		case R.id.row42:
			intent = new Intent(this, ChooseActivity.class);
			Session.CategoryID = "test-ap_history_and_social_science-7";
			startActivity(intent);
			break;
		case R.id.row43:
			intent = new Intent(this, ChooseActivity.class);
			Session.CategoryID = "test-ap_history_and_social_science-8";
			startActivity(intent);
			break;
		case R.id.row44:
			intent = new Intent(this, ChooseActivity.class);
			Session.CategoryID = "test-ap_history_and_social_science-9";
			startActivity(intent);
			break;
		case R.id.row52:
			// The history, statistics and favorites tiles set no Session field.
			intent = new Intent(this, HistoryActivity.class);
			startActivity(intent);
			break;
		case R.id.row53:
			intent = new Intent(this, StatisticActivity.class);
			startActivity(intent);
			break;
		case R.id.row54:
			intent = new Intent(this, FavorActivity.class);
			startActivity(intent);
			break;
		// Clicks from any other view do nothing.
		default:
			break;
		}
	}
	
}
