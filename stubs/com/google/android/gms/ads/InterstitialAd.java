package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads interstitial: a request loads nothing, so its listener is
 * never told of a loaded ad and nothing is shown.
 */
public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	/**
	 * The unit ID is dropped here; the real class keeps it.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest request) {
	}

	public void show() {
	}
}
