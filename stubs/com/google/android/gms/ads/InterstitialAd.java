/*
 * Stand-in for the ad service's full-screen ad. There is no ad network: loading marks the ad
 * loaded at once and tells the listener; showing uses it up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {}
	public void setAdListener(AdListener listener) { this.listener = listener; }

	/**
	 * Immediate here; real loading is asynchronous.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		if(listener != null) listener.a();
	}

	public boolean isLoaded() { return loaded; }

	public void show() { loaded = false; }
}
