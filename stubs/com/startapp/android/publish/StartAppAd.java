package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

/**
 * Stand-in for the StartApp ad service, which this machine cannot have: it fetches and shows no
 * ad and no splash screen.
 */
public class StartAppAd {

	public StartAppAd(Context context) {
	}

	/**
	 * Both IDs are ignored here; the real init registers the app.
	 */
	public static void init(Context context, String developerId, String appId) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
	}

	public void onResume() {
	}
}
