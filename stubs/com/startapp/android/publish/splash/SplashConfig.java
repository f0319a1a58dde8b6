package com.startapp.android.publish.splash;

/**
 * Stand-in for the StartApp splash settings; the stand-in shows no splash, so they are only
 * taken and handed back.
 */
public class SplashConfig {

	public enum Theme {
		SKY
	}

	public SplashConfig setTheme(Theme theme) {
		return this;
	}

	public SplashConfig setLogo(int logoResource) {
		return this;
	}

	public SplashConfig setAppName(String appName) {
		return this;
	}
}
