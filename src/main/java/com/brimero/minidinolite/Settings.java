/*
 * Preference screen whose static fields are the shared settings the wallpaper reads. Checkbox
 * changes arrive through onSharedPreferenceChanged and update the static flags. onPause writes
 * those flags under separate keys, which LiveWallpaper.c reads when it builds the scene, and
 * refreshes the gear if the wallpaper is running. onCreate also sets curAppVersion to 124 and
 * loads a banner ad and an interstitial ad. Pressing back reopens AppRedirection and shows the
 * interstitial if it has loaded.
 */
package com.brimero.minidinolite;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Settings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
	/**
	 * PlantBody indexes one-slot arrays with this, so it must stay 0 there.
	 */
	static int themeIndex = 0;
	static int fireflyAmount = 30;
	static int fireflySpeed = 20;
	/**
	 * All three start true, as the checkboxes' and the wallpaper's defaults do, until
	 * LiveWallpaper.c loads them.
	 */
	static boolean touchEnabled = true,soundEnabled = true,settingsShortcut = true;
	/**
	 * Zero until set in onCreate or loaded from "sCurAppVersion".
	 */
	static int curAppVersion;
	private Singleton manager = Singleton.getInstance();
	InterstitialAd interstitialAd;
	private AdView adView;
	private float lastY = 0;
	
	private void scheduleInterstitial(){
		runOnUiThread(new AdShowRunnable(Settings.this));
	}
	
	@Override
    public void onBackPressed()
    {
            Intent intent = new Intent(this,AppRedirection.class);
            startActivity(intent);
            // The ad is posted to the UI thread and shown only if it has already loaded;
            // super.onBackPressed then finishes this screen.
            scheduleInterstitial();
            super.onBackPressed();
    }
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(android.R.style.Theme_Black);  
        super.onCreate(savedInstanceState);

        // Must come before addPreferencesFromResource so the checkboxes read and write the same
        // "mdinolite_pf" file that LiveWallpaper reads.
        getPreferenceManager().setSharedPreferencesName("mdinolite_pf");       
        this.addPreferencesFromResource(R.xml.wallpaper_settings);
        setContentView(R.layout.main);
        this.getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        
        // Saved in onPause; BackgroundScene hides its new-version sprite once it sees 124.
        curAppVersion = 124;
        
        findViewById(R.id.button1).setOnClickListener(new ThemeButtonListener(this));
        
        // Load the banner ad
        adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_id));        
        interstitialAd.setAdListener(new SettingsAdListener(this));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        //load the interstitial ad
        interstitialAd.loadAd(interstitialRequest);

        findPreference("aboutapofiss").setOnPreferenceClickListener(new AboutClickListener(this));
        findPreference("soundInfo").setOnPreferenceClickListener(new SoundVolumeClickListener(this));
        findPreference("checkBoxSettingsInfo").setOnPreferenceClickListener(new ShortcutInfoClickListener(this));

    }
    
    @Override
    protected void onDestroy()
    {	    	
        // Undoes the registration made in onCreate.
        this.getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }
    
    @Override
    protected void onPause() {
      Log.i(">>>>>>>>>>>>>>","Settings.onPause");
      super.onPause();
      // The checkboxes store their values under "checkboxSound" and "checkboxTouch". This copies
      // the static flags under the "s" keys that LiveWallpaper.c loads, and commit writes them
      // synchronously.
      SharedPreferences prefs = getSharedPreferences("mdinolite_pf", Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = prefs.edit();
      edit.putBoolean("sSound", soundEnabled);
      edit.putBoolean("sTouch", touchEnabled);
      edit.putBoolean("sSettingsShortcut", settingsShortcut);
      edit.putInt("sCurAppVersion", curAppVersion);
      edit.commit();
      // Cleared on every pause of this screen.
      TouchInput.spare = false;
      
      // The gear is only refreshed while the wallpaper is running, because its
      // components exist only after scene creation.
      if(LiveWallpaper.running){
		  LiveWallpaper.gear.updateVisibility();
	  }
    }
    
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
		// Only these two keys change state here, and a missing value defaults to true. The
		// shortcut flag is set by ShortcutCheckListener instead.
		if (key.equals("checkboxSound")){
			soundEnabled = sp.getBoolean("checkboxSound", true);
	    }
		
		if (key.equals("checkboxTouch")){
			touchEnabled = sp.getBoolean("checkboxTouch", true);
	    }			
	    
	}

}
