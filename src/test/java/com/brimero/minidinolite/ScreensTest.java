/*
 * Drives the launcher, settings, about and list screens under Robolectric through their real
 * lifecycles. The helper landing builds a fresh launcher screen, and tap clicks a preference and
 * returns the dialog it opened. Results are read back through shadows (started intents, toasts,
 * latest dialog), through Settings' static fields, and through the mdinolite_pf shared preferences
 * that Settings writes when paused.
 */
package com.brimero.minidinolite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the screens do: each activity built as Android builds it, its buttons clicked, its
 * preferences tapped, and the intents it starts read back.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * setup runs create, start and resume, so the layout and buttons exist. Each call gives a new
	 * instance, which is needed because a button click finishes the previous one.
	 */
	private static AppRedirection landing() {
		return Robolectric.buildActivity(AppRedirection.class).setup().get();
	}

	private static Dialog tap(Settings settings, String key) {
		// Passing the preference screen makes the preference run its own click handling, as a user
		// tap would.
		settings.findPreference(key).performClick(settings.getPreferenceScreen());
		// The latest dialog is the one this tap opened only if the tap shows a dialog; if none is
		// showing, the next assertion fails.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Every info dialog is expected to be stretched to the full window width rather than
		// wrapped to its content.
		assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
		return dialog;
	}

	@Test
	public void landingScreenThanksAndOpensTheWallpaperChooserOrSettings() {
		AppRedirection landing = landing();
		assertTrue(((TextView) landing.findViewById(R.id.simpletext)).getText().toString().startsWith("Thank you for installing 'Mini Dino Lite' live wallpaper!"));
		// The first button asks for the live wallpaper change screen with this app's wallpaper
		// service preselected by component, and finishes the landing screen.
		landing.findViewById(R.id.button1).performClick();
		Intent intent = shadowOf(landing).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		assertEquals(new ComponentName(landing, LiveWallpaper.class), intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(landing.isFinishing());

		landing = landing();
		landing.findViewById(R.id.button2).performClick();
		intent = shadowOf(landing).getNextStartedActivity();
		assertEquals(Settings.class.getName(), intent.getComponent().getClassName());
		// The settings intent must carry the new-task flag; checking the bit rather than the whole
		// value leaves other flags free.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertTrue(landing.isFinishing());

		// SDK_INT is forced to 15 to take the older path, which cannot preselect a wallpaper, so
		// it opens the generic chooser and shows a toast instead. The real value is restored in
		// finally, so later tests see it even when an assertion fails.
		int sdk = Build.VERSION.SDK_INT;
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 15);
		try {
			landing = landing();
			landing.findViewById(R.id.button1).performClick();
			assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", shadowOf(landing).getNextStartedActivity().getAction());
			assertEquals("Please select 'Mini Dino Lite'!", ShadowToast.getTextOfLatestToast());
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	@Test
	public void settingsMirrorsItsCheckboxesAndSavesThemWithTheVersionOnPause() {
		ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
		Settings settings = controller.get();
		assertEquals(124, Settings.curAppVersion);
		// A click toggles each checkbox, and the test expects the mirrored static flag to end
		// false, so both must start checked.
		settings.findPreference("checkboxSound").performClick(settings.getPreferenceScreen());
		assertFalse(Settings.soundEnabled);
		settings.findPreference("checkboxTouch").performClick(settings.getPreferenceScreen());
		assertFalse(Settings.touchEnabled);

		// Pausing is what writes the flags and the version into mdinolite_pf. Each getBoolean
		// default is true, so a key that was never written fails the check.
		controller.pause();
		SharedPreferences prefs = settings.getSharedPreferences("mdinolite_pf", 0);
		assertFalse(prefs.getBoolean("sSound", true));
		assertFalse(prefs.getBoolean("sTouch", true));
		assertEquals(124, prefs.getInt("sCurAppVersion", 0));
	}

	@Test
	public void settingsOpensThemesAndGoesBackShowingTheLoadedInterstitial() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		settings.findViewById(R.id.button1).performClick();
		assertEquals(ThemeList.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

		// The interstitial is loaded during setup. A back press shows it, which uses it up, then
		// starts the landing screen and finishes settings.
		assertTrue(settings.interstitialAd.isLoaded());
		settings.onBackPressed();
		assertEquals(AppRedirection.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		assertFalse(settings.interstitialAd.isLoaded());
		assertTrue(settings.isFinishing());
	}

	@Test
	public void aboutDialogShowsTheVersionAndItsButtonsOpenTheStore() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		Dialog about = tap(settings, "aboutapofiss");
		assertEquals("app version " + LiveWallpaper.versionName, ((TextView) about.findViewById(R.id.appVersion)).getText().toString());

		// Each of the three about buttons starts its intent from the settings activity, so every
		// result is read from the settings shadow in click order.
		about.findViewById(R.id.ImageButton01).performClick();
		Intent intent = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.brimero.minidinolite", intent.getDataString());
		about.findViewById(R.id.ImageButton02).performClick();
		intent = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals("market://details?id=com.brimero.minidinolite", intent.getStringExtra(Intent.EXTRA_TEXT));
		about.findViewById(R.id.ImageButton03).performClick();
		assertEquals("market://search?q=pub:Brimero", shadowOf(settings).getNextStartedActivity().getDataString());
	}

	@Test
	public void soundAndShortcutDialogsShowAndTheShortcutCheckboxIsSaved() {
		ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
		Settings settings = controller.get();
		tap(settings, "soundInfo");

		// Opens the shortcut info dialog and takes its checkbox, which must start mirroring the
		// static shortcut flag.
		CheckBox shortcut = tap(settings, "checkBoxSettingsInfo").findViewById(R.id.checkbox012);
		assertEquals(Settings.settingsShortcut, shortcut.isChecked());
		// Forcing the box checked before the click means the click always turns it off, whatever
		// the flag was. Pausing then has to store false over the default of true.
		shortcut.setChecked(true);
		shortcut.performClick();
		assertFalse(Settings.settingsShortcut);
		controller.pause();
		assertFalse(settings.getSharedPreferences("mdinolite_pf", 0).getBoolean("sSettingsShortcut", true));
	}

	@Test
	public void themeAndItemScreensShowTheirContentAndCloseOnPause() {
		// Each of the three list screens must hold exactly one content view and finish as soon as
		// it is paused.
		for(Class<? extends Activity> screen : new Class[] {ThemeList.class, ItemList.class, ThemeSettings.class}) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			assertEquals(1, ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildCount());
			assertFalse(controller.get().isFinishing());
			controller.pause();
			assertTrue(controller.get().isFinishing());
		}
	}
}
