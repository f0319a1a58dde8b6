package com.iv.quiz.ap.hs.free;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app, until the user rates it or declines for good.
 */
public class AppRater {

	private static final String PREFS = "apprater";
	private static final String DONT_SHOW_AGAIN = "dontshowagain";

	/**
	 * Shows the rate dialog unless Rate or No thanks was chosen before; returns true when no
	 * dialog was shown.
	 */
	public static boolean showRateDialog(final Context context) {
		// The preference file is private to the app, so the flag outlasts restarts and is read
		// again on every call.
		final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
			return true;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Rate " + context.getString(R.string.app_name));
		builder.setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!");
		builder.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// The flag is written before the store is opened, so the prompt stops even when no
				// store app can take the intent and the exception below is swallowed.
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
				try {
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
				} catch (ActivityNotFoundException e) {
				}
			}
		});
		// Later has no listener, so the flag stays false and the next call shows the dialog again.
		builder.setNeutralButton("Later", null);
		builder.setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
			}
		});
		builder.show();
		// show() does not wait for a button, so false only means a dialog went up.
		return false;
	}
}
