/*
 * Shows the chosen pack's title and description, loads a banner ad and starts a quiz. start()
 * reads the question count the user typed, loads that many random questions into Session, records
 * a new test through markCategories and then opens QuizActivity. Session.CategoryID has to be set
 * before this screen opens, because both the header and the question query read it.
 */
package com.iv.quiz.ap.hs.free;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.iv.quiz.ap.hs.free.dto.Category;
import com.iv.quiz.ap.hs.free.dto.Session;
import com.iv.quiz.ap.hs.free.util.Util;
import com.startapp.android.publish.StartAppAd;

public class ChooseActivity extends SherlockActivity {

	private static String TAG = ChooseActivity.class.getSimpleName(); 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so that the action bar and the views inflated
		// below use it.
		this.setTheme(R.style.Theme_Sherlock_Light);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0898a1")));
		AdView mAdView = (AdView) findViewById(R.id.adView);
	     AdRequest adRequest = new AdRequest.Builder().build();
	     mAdView.loadAd(adRequest);
	     StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		getSupportActionBar().setTitle("Home");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.drawable.ic_title_home);
		prepareInfo();
	}
	
	  @Override
	    public boolean onOptionsItemSelected(MenuItem item) {

	    	if(item.getTitle().toString().equals("Home")){  
	        	 finish();
	        }
	    	return super.onOptionsItemSelected(item);
	    }
	
	
	/**
	 * getCategoryByID returns null for an unknown id or on failure, and the header views then keep
	 * their layout text.
	 */
	private void prepareInfo() {
		try {
			Category cat = CRUDManager.instance(this).getCategoryByID(
					Session.CategoryID);
			if (cat != null) {
				TextView hdrText = (TextView) findViewById(R.id.hdr_txt);
				hdrText.setText(cat.getCategoryTitle());
				TextView hdrDesc = (TextView) findViewById(R.id.hdr_desc);
				hdrDesc.setText(cat.getCategoryDescription());
			}
		} catch (Exception e) {
			Log.i(TAG, String.valueOf(e.getMessage()));
		}

	}

	public void start(View view) {
		try {
			// parseInt throws on empty or non-numeric input; the catch below only logs it, so no
			// quiz starts.
			Session.NumberOfQuestion = Integer.parseInt(((TextView) findViewById(R.id.qn_n)).getText().toString());
			Session.questions = CRUDManager.instance(this).getQuestions(Session.CategoryID, Session.NumberOfQuestion);
			// With no questions to take, the user sees a message and stays on this screen.
			if(Session.questions==null || Session.questions.size() <=0){
				Util.showMsg("You already have done all quizes .", this);
				return ;
			}
			// The test row is created before QuizActivity opens, so Session.CurrentQuizID already
			// names the new test; finish() then removes this screen from the back stack.
			CRUDManager.instance(this).markCategories(Session.questions);
			Intent intent = new Intent(this, QuizActivity.class);
			startActivity(intent);
			finish();
		} catch (Exception e) {
			Log.i(TAG, String.valueOf(e.getMessage()));
		}
	}
}
