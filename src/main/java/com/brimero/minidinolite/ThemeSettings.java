/*
 * Preference screen for theme options, backed by the same "mdinolite_pf" file as Settings. It
 * registers for preference changes but only logs them. It finishes on pause, so it does not stay
 * in the back stack.
 */
package com.brimero.minidinolite;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.Log;

public class ThemeSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        setTheme(android.R.style.Theme_Black);  
        super.onCreate(savedInstanceState);
        // Set before the resource loads so these options bind to the shared file.
        getPreferenceManager().setSharedPreferencesName("mdinolite_pf");
        this.addPreferencesFromResource(R.xml.theme_settings);
        this.getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }
    
    @Override 
    protected void onPause() 
    { 
        super.onPause();
        finish();
    }
    
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sp,
			String key) {
		Log.i(">>>>>>>>>>>>>>","ThemeSettings.onSharedPreferenceChanged");
		
	}
    
}
