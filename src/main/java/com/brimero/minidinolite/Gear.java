/*
 * Shows a settings shortcut button that pulses in size and reports a release through the static
 * gearReleased flag, which GameUpdater reads right after update. loadTexture must run before
 * createButton.
 */
package com.brimero.minidinolite;

import android.content.Context;

import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.opengl.texture.Texture;
import com.brimero.engine.opengl.texture.region.TextureRegion;
import com.brimero.engine.opengl.texture.region.TextureRegionFactory;

public class Gear {
	private TouchButton button;
	private float scale = 1f;
	private int direction = 1;
	private TextureRegion texture;
	static boolean gearReleased;
	
	/**
	 * Scale bounces between about 0.9 and 1.1, changing by timeStep each frame in the current
	 * direction.
	 */
	private void pulse() {
		if(scale > 1.1f) {
			direction = -1;
		}
		if(scale < 0.9f) {
			direction = 1;
		}
		scale = (float)(scale + LiveWallpaper.timeStep*direction);
		button.setScale(scale);
	}

	public void updateVisibility() {
		button.setVisible(Settings.settingsShortcut);
	}
	
	public void createButton(Scene scene) {
		button = new TouchButton(10, 70, texture, scene);
	}

	public void loadTexture(Texture atlas, Context context) {
		texture = TextureRegionFactory.createFromAsset(atlas, context, "gfx/zb_gear.png", 447, 0);
	}
	
	public void update() {
		// Cleared first so the flag is true only in the frame where the release happens.
		gearReleased = false;
		if(Settings.curAppVersion != 124) {
			pulse();
		}
		if(button.release()) {
			gearReleased = true;
		}	
	}
}
