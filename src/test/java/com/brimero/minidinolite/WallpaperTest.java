package com.brimero.minidinolite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The wallpaper's jobs, run as Android runs them: the service created, its engine made visible,
 * touches in screen pixels given to the engine, frames run by the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private LiveWallpaper wallpaper;
	private WallpaperService.Engine engine;

	@Before
	public void resetTouch() {
		LiveWallpaper.input = new TouchInput();
		LiveWallpaper.touchAction = "";
		TouchInput.state = 0;
		TouchInput.ready = true;
		TouchInput.tapLocked = false;
	}

	/** Sets the default time zone so that the real clock reads about half past the given hour. */
	private static void atHour(int hour) {
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		int now = utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE);
		int offset = ((hour * 60 + 30 - now) % 1440 + 1440) % 1440;
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", offset / 60, offset % 60)));
	}

	private void start(int hour) {
		atHour(hour);
		wallpaper = Robolectric.buildService(LiveWallpaper.class).create().get();
		engine = wallpaper.onCreateEngine();
		engine.onCreate(null);
		engine.onVisibilityChanged(true);
	}

	/** Runs frames, letting real time pass before each, as GameUpdater steps by the real clock. */
	private static void frames(int count, long millis) throws InterruptedException {
		for(int i = 0; i < count; i++) {
			Thread.sleep(millis);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
		}
	}

	@Test
	public void startsWithItsSceneAndAnimatesEachFrame() throws Exception {
		start(12);
		assertEquals("1.2.4", LiveWallpaper.versionName);
		assertEquals(200 * 1.45f, LiveWallpaper.plant.bodySprites[0].getWidth(), 0.01f);
		assertEquals(4, LiveWallpaper.scene.getLayerCount());
		Firefly firefly = Fireflies.fireflies[0];
		float y = firefly.y, alpha = firefly.alpha;
		float bubbleWidth = LiveWallpaper.neck.sprites[0].getWidth();
		frames(10, 20);
		assertNotEquals(y, firefly.y, 0.001f);
		assertNotEquals(alpha, firefly.alpha, 0.001f);
		assertEquals(firefly.x, firefly.sprite.getX(), 0);
		assertNotEquals(bubbleWidth, LiveWallpaper.neck.sprites[0].getWidth(), 0.001f);
	}
}
