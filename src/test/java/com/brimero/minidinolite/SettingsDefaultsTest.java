package com.brimero.minidinolite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings opened from the landing screen before the wallpaper ever ran. Alone in its class, so
 * that it sees Settings' fields as they start (each test class runs in its own JVM).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsDefaultsTest {
	@Test
	public void settingsOpenedFirstSavesSoundAndTouchOn() {
		AppRedirection landing = Robolectric.buildActivity(AppRedirection.class).setup().get();
		landing.findViewById(R.id.button2).performClick();
		// Built from the very intent the landing screen started, then paused at once so its
		// starting values are saved.
		Settings settings = Robolectric.buildActivity(Settings.class, shadowOf(landing).getNextStartedActivity()).setup().pause().get();
		SharedPreferences prefs = settings.getSharedPreferences("mdinolite_pf", 0);
		// The defaults are false, so true proves the value was written rather than read back from
		// the default.
		assertTrue(prefs.getBoolean("sSound", false));
		assertTrue(prefs.getBoolean("sTouch", false));
		assertTrue(prefs.getBoolean("sSettingsShortcut", false));
	}
}
