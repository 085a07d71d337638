/*
 * Starts the wallpaper service at a chosen local hour, feeds touches and runs frames, then checks
 * sprites, sound playbacks, the touch state and started activities. start sets the time zone,
 * creates the service and its engine, and makes the engine visible. frames sleeps real time, then
 * advances the looper one frame period per round. LiveWallpaper and TouchInput hold their state in
 * static fields, so resetTouch rebuilds them before each test, and the tests read them directly.
 */
package com.brimero.minidinolite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * What the wallpaper does, run as Android runs it: the service created, its engine made visible,
 * touches in screen pixels given to the engine, frames run by the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	/**
	 * Set by start; calling start again replaces all three, as the saved-settings test does.
	 */
	private ServiceController<LiveWallpaper> service;
	private LiveWallpaper wallpaper;
	private WallpaperService.Engine engine;

	@Before
	public void resetTouch() {
		// Without this reset, a drag, lock or sleep state from an earlier test would carry into
		// the next one.
		LiveWallpaper.input = new TouchInput();
		LiveWallpaper.eyes = new PlantEyes();
		LiveWallpaper.touchAction = "";
		TouchInput.state = 0;
		TouchInput.ready = true;
		TouchInput.tapLocked = false;
	}

	/** Sets the default time zone so that the real clock reads about half past the given hour. */
	private static void atHour(int hour) {
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		// Example: with UTC at 22:10, now is 1330, and hour 12 gives (750 - 1330) % 1440 = -580,
		// then +1440 = 860, so the zone is GMT+14:20. Local time becomes 22:10 plus 14:20, which
		// is 12:30.
		int now = utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE);
		// The double modulo keeps the offset in 0 to 1439 even when the difference is negative.
		int offset = ((hour * 60 + 30 - now) % 1440 + 1440) % 1440;
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", offset / 60, offset % 60)));
	}

	private void start(int hour) {
		// The zone is set before the engine becomes visible; the night test shows the hour is read
		// when visibility turns on.
		atHour(hour);
		service = Robolectric.buildService(LiveWallpaper.class).create();
		wallpaper = service.get();
		engine = wallpaper.onCreateEngine();
		engine.onCreate(null);
		engine.onVisibilityChanged(true);
	}

	/** Runs frames, letting real time pass before each, as GameUpdater steps by the real clock. */
	private static void frames(int count, long millis) throws InterruptedException {
		for(int i = 0; i < count; i++) {
			// The real sleep lets real-clock stepping see time pass. The 33 ms idle matches the
			// frame period, so about one posted frame runs per round.
			Thread.sleep(millis);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
		}
	}

	@Test
	public void startsWithItsSceneAndAnimatesEachFrame() throws Exception {
		start(12);
		assertEquals("1.2.4", LiveWallpaper.versionName);
		assertEquals(200 * 1.45f, LiveWallpaper.plant.bodySprites[0].getWidth(), 0.01f);
		// Layer 3 holds the two popups and the gear button that later tests look up.
		assertEquals(4, LiveWallpaper.scene.getLayerCount());
		Firefly firefly = Fireflies.fireflies[0];
		float y = firefly.y, alpha = firefly.alpha;
		float bubbleWidth = LiveWallpaper.bubble.sprites[0].getWidth();
		// Ten frames must move and fade the firefly, keep its sprite at its x, and resize the
		// bubble sprite.
		frames(10, 20);
		assertNotEquals(y, firefly.y, 0.001f);
		assertNotEquals(alpha, firefly.alpha, 0.001f);
		assertEquals(firefly.x, firefly.sprite.getX(), 0);
		assertNotEquals(bubbleWidth, LiveWallpaper.bubble.sprites[0].getWidth(), 0.001f);
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("mdinolite_pf", 0);
	}

	private void touch(int action, float x, float y) throws InterruptedException {
		// The event is built with time 0 and no meta state. The single short frame after it lets
		// the frame update consume the touch fields the scene listener copied.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		frames(1, 10);
	}

	/** A touch on the plant's region, in screen pixels. */
	private void touchPlant(int action) throws InterruptedException {
		touch(action, LiveWallpaper.screenWidth * 0.5f, LiveWallpaper.screenHeight * 0.45f);
	}

	/** A touch at a point of the 480x800 scene, given in screen pixels. */
	private void touchScene(int action, float x, float y) throws InterruptedException {
		// touch expects screen pixels, so a scene point is divided by the scale; with a scaleX of
		// 2, scene x 40 becomes pixel 20.
		touch(action, x / LiveWallpaper.scaleX, y / LiveWallpaper.scaleY);
	}

	private static int plays(int sound) {
		// The pool is private, so it is read by reflection. Robolectric records each playback by
		// resource id.
		SoundPool pool = ReflectionHelpers.getField(LiveWallpaper.sounds, "soundPool");
		return shadowOf(pool).getResourcePlaybacks(sound).size();
	}

	private static TouchButton gear() {
		// The gear is the first TouchButton found in layer 3; the popups there are skipped.
		for(Object sprite : LiveWallpaper.scene.getLayer(3)) if(sprite instanceof TouchButton) return (TouchButton) sprite;
		throw new AssertionError("no gear");
	}

	@Test
	public void tapOnThePlantPlaysOneSoundAndShowsBigEyesWhileLocked() throws Exception {
		start(12);
		float height = LiveWallpaper.plant.bodySprites[0].getHeight();
		// A press in the bottom-left corner misses the plant, so no sound plays.
		touch(MotionEvent.ACTION_DOWN, 1, LiveWallpaper.screenHeight - 1);
		touch(MotionEvent.ACTION_UP, 1, LiveWallpaper.screenHeight - 1);
		assertEquals(0, plays(R.raw.plant_dino));

		touchPlant(MotionEvent.ACTION_DOWN);
		assertEquals(1, plays(R.raw.plant_dino));
		assertTrue(LiveWallpaper.eyes.bigEyeSprites[0].isVisible());
		// The press squashes the body, making it 3 taller.
		assertEquals(height + 3, LiveWallpaper.plant.bodySprites[0].getHeight(), 0.01f);

		// Held past the lockout: still one sound, the big eyes and the squash end.
		frames(8, 40);
		assertEquals(1, plays(R.raw.plant_dino));
		assertFalse(LiveWallpaper.eyes.bigEyeSprites[0].isVisible());
		assertEquals(height, LiveWallpaper.plant.bodySprites[0].getHeight(), 0.01f);
		touchPlant(MotionEvent.ACTION_UP);
		// A fresh press after lifting plays the sound again.
		touchPlant(MotionEvent.ACTION_DOWN);
		assertEquals(2, plays(R.raw.plant_dino));
	}

	@Test
	public void aSecondOfDraggingRaisesHeartsThatDrainAfterTheFingerLifts() throws Exception {
		start(12);
		touchPlant(MotionEvent.ACTION_DOWN);
		// Four moves about 0.1 s apart are too short a drag and leave state 0. Eight more pass a
		// second of dragging, switch to state 1 and pop one heart.
		for(int i = 0; i < 4; i++) {
			Thread.sleep(90);
			touchPlant(MotionEvent.ACTION_MOVE);
		}
		assertEquals(0, TouchInput.state);
		for(int i = 0; i < 8; i++) {
			Thread.sleep(90);
			touchPlant(MotionEvent.ACTION_MOVE);
		}
		assertEquals(1, TouchInput.state);
		assertEquals(1, plays(R.raw.heart_poping));
		Heart heart = LiveWallpaper.hearts.hearts[0][0];
		float y = heart.y;
		frames(2, 50);
		// The heart rises: its y falls after two frames but stays above -40.
		assertTrue(heart.y > -40 && heart.y < y);

		touchPlant(MotionEvent.ACTION_UP);
		// State 1 lasts at least 0.3 s after the finger lifts and is back to 0 about 1.4 s after
		// that.
		frames(3, 100);
		assertEquals(1, TouchInput.state);
		frames(14, 100);
		assertEquals(0, TouchInput.state);
	}

	@Test
	public void theGearPulsesUntilSettingsOpenedAndATapInsideItOpensSettings() throws Exception {
		start(12);
		TouchButton gear = gear();
		float width = gear.getWidthScaled();
		frames(3, 20);
		// While curAppVersion is unset, the gear's scaled width changes from frame to frame.
		assertNotEquals(width, gear.getWidthScaled(), 0.001f);

		// Scene point (90, 100) lies outside the gear, so nothing starts; (40, 100) lies inside
		// and starts settings with the new-task flag.
		touchScene(MotionEvent.ACTION_DOWN, 90, 100);
		touchScene(MotionEvent.ACTION_UP, 90, 100);
		assertNull(shadowOf(wallpaper).getNextStartedActivity());
		touchScene(MotionEvent.ACTION_DOWN, 40, 100);
		touchScene(MotionEvent.ACTION_UP, 40, 100);
		Intent intent = shadowOf(wallpaper).getNextStartedActivity();
		assertEquals(Settings.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		// Setting the version as Settings does stops the pulse, so the width holds.
		Settings.curAppVersion = 124;
		width = gear.getWidthScaled();
		frames(3, 20);
		assertEquals(width, gear.getWidthScaled(), 0);
	}

	@Test
	public void theGearIsHiddenAndUntouchableWhenTheShortcutIsOff() throws Exception {
		// Committed before start, so the service reads it on creation.
		prefs().edit().putBoolean("sSettingsShortcut", false).commit();
		start(12);
		assertFalse(gear().isVisible());
		touchScene(MotionEvent.ACTION_DOWN, 40, 100);
		touchScene(MotionEvent.ACTION_UP, 40, 100);
		assertNull(shadowOf(wallpaper).getNextStartedActivity());
	}

	@Test
	public void thePlantSleepsAtNightWithClosedEyesAndRisingZzz() throws Exception {
		start(12);
		frames(3, 20);
		// By day the zzz particles sit at -41, below the -40 bound the later rise check requires.
		ZzzParticle[] zzz = ReflectionHelpers.getField(LiveWallpaper.zzz, "particles");
		assertEquals(-41, zzz[0].y, 0);
		assertTrue(LiveWallpaper.eyes.eyeSprites[0].isVisible());

		// Hiding and showing again is what makes the engine read the new hour: 23 puts the plant
		// to sleep (state 3), and 7 wakes it (state 0).
		engine.onVisibilityChanged(false);
		atHour(23);
		engine.onVisibilityChanged(true);
		assertEquals(3, TouchInput.state);
		frames(2, 20);
		float y = zzz[0].y;
		frames(3, 50);
		assertTrue(zzz[0].y > -40 && zzz[0].y < y);
		assertFalse(LiveWallpaper.eyes.eyeSprites[0].isVisible());

		engine.onVisibilityChanged(false);
		atHour(7);
		engine.onVisibilityChanged(true);
		assertEquals(0, TouchInput.state);
	}

	@Test
	public void thePopupsHideOnTheFirstTouchAndOnceSettingsWasOpened() throws Exception {
		start(12);
		frames(1, 10);
		// Popup 0 hides on the first touch anywhere; popup 1 hides only once a Settings screen has
		// been created.
		assertTrue(LiveWallpaper.scene.getLayer(3).get(0).isVisible());
		assertTrue(LiveWallpaper.scene.getLayer(3).get(1).isVisible());
		touch(MotionEvent.ACTION_DOWN, 1, LiveWallpaper.screenHeight - 1);
		assertFalse(LiveWallpaper.scene.getLayer(3).get(0).isVisible());
		assertTrue(LiveWallpaper.scene.getLayer(3).get(1).isVisible());

		Robolectric.buildActivity(Settings.class).setup();
		frames(1, 10);
		assertFalse(LiveWallpaper.scene.getLayer(3).get(1).isVisible());
	}

	@Test
	public void savedSettingsTurnTouchAndSoundOffAndDestroyReleasesTheSounds() throws Exception {
		// Touch off: pressing the plant neither plays nor shows the big eyes. The second start
		// turns touch on and sound off, so the eyes show but nothing plays.
		prefs().edit().putBoolean("sTouch", false).commit();
		start(12);
		touchPlant(MotionEvent.ACTION_DOWN);
		assertEquals(0, plays(R.raw.plant_dino));
		assertFalse(LiveWallpaper.eyes.bigEyeSprites[0].isVisible());

		prefs().edit().putBoolean("sTouch", true).putBoolean("sSound", false).commit();
		start(12);
		touchPlant(MotionEvent.ACTION_DOWN);
		assertTrue(LiveWallpaper.eyes.bigEyeSprites[0].isVisible());
		assertEquals(0, plays(R.raw.plant_dino));

		// Destroying the service must release the sound pool and clear the running flag.
		service.destroy();
		assertNull(ReflectionHelpers.getField(LiveWallpaper.sounds, "soundPool"));
		assertFalse(LiveWallpaper.running);
	}
}
