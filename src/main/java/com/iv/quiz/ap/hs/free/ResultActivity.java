/*
 * Shows the result of the quiz whose id is in Session.CurrentQuizID. The header holds the score
 * over the number of questions, and an expandable list holds that test's questions, loaded through
 * CRUDManager. It loads two banners and an interstitial that shows itself as soon as a load
 * completes. That ad is requested on create only when AppRater.showRateDialog returns true, and
 * again on Back or Home.
 */
package com.iv.quiz.ap.hs.free;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.iv.quiz.ap.hs.free.dto.Session;
import com.iv.quiz.ap.hs.free.dto.Test;

public class ResultActivity extends SherlockActivity {
    private InterstitialAd interstitial;

	private ExpandableListAdapter expListAdapter;
	private ExpandableListView     expList;
	private TextView               textView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Theme_Sherlock_Light);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		
		AdView adView1 = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adView1.loadAd(adRequest1);
		
		AdView adView2 = (AdView) this.findViewById(R.id.adView1);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		adView2.loadAd(adRequest2);
		
		// Create the interstitial.
	    interstitial = new InterstitialAd(this);
	    // The listener below calls show from onAdLoaded, so each loadAd call in this class ends in
	    // a display once the ad arrives.
	    interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

	    // Create ad listener.
	    interstitial.setAdListener(new AdListener() {
	      @Override
	      public void onAdLoaded() {
	        super.onAdLoaded();
	        interstitial.show();
	      }
	    });
	    
	    // This result decides whether the interstitial is requested while the screen opens.
	    if(AppRater.showRateDialog(this))
	    	interstitial.loadAd(new AdRequest.Builder().build());
		
		getSupportActionBar().setTitle("Home");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(R.drawable.ic_title_home);
		
		Test test = CRUDManager.instance(this).getTestByID(Session.CurrentQuizID);
		
    	textView = (TextView) findViewById(R.id.hdr_txt);
    	// For 7 right out of 10, the header reads the quiz_result string followed by " (7/10)".
    	textView.setText(getResources().getString(R.string.quiz_result)+" ("+test.getScore()+"/"+test.getNoq()+")");
    
    	// get reference to the ExpandableListView
        expList = (ExpandableListView) findViewById(R.id.expandableList);
        // create the adapter
        expListAdapter = new ExpandableListAdapter(getApplicationContext());
        // A null indicator removes the default expand arrow from the groups.
        expList.setGroupIndicator(null);
        expListAdapter.setupQuestions( CRUDManager.instance(this).getCurrentTestQuestions(Session.CurrentQuizID));
        // attach the adapter to the list
        expList.setAdapter(expListAdapter);

        // group clicks are not consumed, so groups expand and collapse normally
        expList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				return false;	
			}
		});

	}

    @Override
    public void onBackPressed() {
    	// The load is started before super.onBackPressed closes the screen.
    	interstitial.loadAd(new AdRequest.Builder().build());
    	super.onBackPressed();
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		String title = item.getTitle().toString();
		if (title.equals("Home")) {
			interstitial.loadAd(new AdRequest.Builder().build());			
			finish();
		}

		return super.onOptionsItemSelected(item);
	}
}
