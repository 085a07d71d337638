/*
 * Stand-in for the engine's live-wallpaper extension: a WallpaperService that builds the engine,
 * its resources and its scene on creation, hands touches to the scene's listener and, while
 * visible, runs a frame on the main looper every FRAME_MS. Nothing is drawn, as the renderer is
 * not rebuilt.
 */
package com.brimero.lwextensiongls1;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.brimero.engine.entity.scene.Scene;

public abstract class BaseLiveWallpaperService extends WallpaperService {
	static final long FRAME_MS = 33;
	protected com.brimero.engine.c.a_2 a;

	public abstract com.brimero.engine.c.a_2 a();
	public abstract void b();
	public abstract Scene c();
	public abstract void d();

	/** Called each time the wallpaper becomes visible. */
	public void i() {}

	@Override
	public void onCreate() {
		super.onCreate();
		a = a();
		b();
		a.setScene(c());
		d();
	}

	@Override
	public Engine onCreateEngine() {
		return new FrameEngine();
	}

	class FrameEngine extends Engine implements Runnable {
		private final Handler handler = new Handler(Looper.getMainLooper());
		private long lastFrame;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(this);
			if(visible) {
				i();
				lastFrame = SystemClock.uptimeMillis();
				handler.postDelayed(this, FRAME_MS);
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			Scene.TouchListener listener = a.getScene().getOnSceneTouchListener();
			if(listener != null) listener.onSceneTouchEvent(event);
		}

		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			a.onUpdate((now - lastFrame) / 1000f);
			lastFrame = now;
			handler.postDelayed(this, FRAME_MS);
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(this);
			super.onDestroy();
		}
	}
}
