/*
 * Shows the Settings screen's interstitial ad only if it exists and has finished loading;
 * otherwise it does nothing.
 */
package com.brimero.minidinolite;

class AdShowRunnable implements Runnable
{
	final Settings activity;
	AdShowRunnable(Settings activity)
	{
		this.activity = activity;
	}
	@Override
	public void run() {

		if(activity.interstitialAd != null && activity.interstitialAd.isLoaded()){
			activity.interstitialAd.show();
		}
	}

}
