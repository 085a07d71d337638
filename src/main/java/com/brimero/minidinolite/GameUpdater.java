/*
 * Runs once per engine frame: it turns elapsed time into LiveWallpaper.timeStep, then updates the
 * gear, touch input and each scene element in a fixed order.
 */
package com.brimero.minidinolite;

import com.brimero.engine.core.handler.UpdateHandler;

class GameUpdater implements UpdateHandler
{

	final LiveWallpaper wallpaper;

	@Override
	public void onUpdate(float f)
	{
		// Frame time in seconds; long pauses are clamped to a small step
		wallpaper.startTime = System.currentTimeMillis() - wallpaper.startTime;
		if(wallpaper.startTime > 0L) LiveWallpaper.timeStep = wallpaper.startTime * 0.001D;
		if(LiveWallpaper.timeStep > 0.7D) LiveWallpaper.timeStep = 0.04D;
		LiveWallpaper.gear.update();
		LiveWallpaper.input.handleTouch(LiveWallpaper.touchX, LiveWallpaper.touchY);
		// Gear and touch input are updated first so their flags are fresh for the later steps.
		if(Gear.gearReleased) wallpaper.openSettings(Settings.class);
		LiveWallpaper.swinger.update();
		LiveWallpaper.plant.update();
		LiveWallpaper.zzz.update();
		LiveWallpaper.eyes.update();
		LiveWallpaper.sunBeams.update();
		LiveWallpaper.fireflies.update();
		LiveWallpaper.hearts.update();
		LiveWallpaper.background.update();
		wallpaper.startTime = System.currentTimeMillis();
	}

	GameUpdater(LiveWallpaper wallpaper)
	{
		this.wallpaper = wallpaper;
	}
}
