/*
 * Prints rather than asserts, as a runnable demonstration. It shows what the launcher screen
 * displays, then how the first firefly moves once the wallpaper runs. The wallpaper is started the
 * way the system would: the service is created, its engine is made and created, and then made
 * visible so frames begin posting on the main looper.
 */
package com.brimero.minidinolite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The README's start: opens the launcher screen, then runs the wallpaper for about two seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		AppRedirection screen = Robolectric.buildActivity(AppRedirection.class).setup().get();
		System.out.println("AppRedirection shows: " + ((TextView) screen.findViewById(R.id.simpletext)).getText());
		System.out.println("Buttons: [" + ((Button) screen.findViewById(R.id.button1)).getText()
				+ "] [" + ((Button) screen.findViewById(R.id.button2)).getText() + "]");

		LiveWallpaper wallpaper = Robolectric.buildService(LiveWallpaper.class).create().get();
		WallpaperService.Engine engine = wallpaper.onCreateEngine();
		// No surface holder is given; the engine's onCreate only turns on touch events.
		engine.onCreate(null);
		Firefly firefly = Fireflies.fireflies[0];
		System.out.printf("Firefly 0 before: (%.1f, %.1f) alpha %.2f%n", firefly.x, firefly.y, firefly.alpha);
		// Visibility is what starts the frame loop; before it, the firefly keeps its starting
		// values.
		engine.onVisibilityChanged(true);
		// Forty rounds of a real 50 ms sleep plus 50 ms of looper time give about two seconds. The
		// sleep lets code that reads the real clock see time pass, and idleFor runs the frames
		// posted every 33 ms.
		for(int i = 0; i < 40; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		System.out.printf("Firefly 0 after about two seconds: (%.1f, %.1f) alpha %.2f%n", firefly.x, firefly.y, firefly.alpha);
	}
}
