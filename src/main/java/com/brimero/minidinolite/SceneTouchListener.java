package com.brimero.minidinolite;

import android.view.MotionEvent;

import com.brimero.engine.entity.scene.Scene;

/**
 * Copies each touch on the scene into LiveWallpaper's touch fields, which the frame update reads.
 */
class SceneTouchListener implements Scene.TouchListener
{
	final LiveWallpaper wallpaper;
	SceneTouchListener(LiveWallpaper wallpaper)
	{
		this.wallpaper = wallpaper;
	}
	@Override
	public void onSceneTouchEvent(MotionEvent event)
	{
		// These are static fields, so the last touch from any listener wins, and the frame update
		// acts on them.
		LiveWallpaper.touchX = event.getX();
		LiveWallpaper.touchY = event.getY();
		// Other actions, such as ACTION_CANCEL, leave touchAction as it was.
		switch(event.getAction())
		{
			case MotionEvent.ACTION_DOWN: LiveWallpaper.touchAction = "down"; break;
			case MotionEvent.ACTION_MOVE: LiveWallpaper.touchAction = "move"; break;
			case MotionEvent.ACTION_UP: LiveWallpaper.touchAction = "up"; break;
		}
	}
}
