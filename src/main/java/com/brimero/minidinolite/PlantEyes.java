/*
 * Blinks the plant's eyes while idle and shows a big-eyes sprite during a tap. update picks a
 * double blink (A) or a single blink (B) by variant, and each re-rolls variant when it ends; the
 * result reaches the eye sprite only in TouchInput state 0, while states 1 and 3 hide the eyes.
 * loadTextures must precede addToScene.
 */
package com.brimero.minidinolite;

import android.content.Context;

import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.Texture;
import com.brimero.engine.opengl.texture.region.TextureRegion;
import com.brimero.engine.opengl.texture.region.TextureRegionFactory;

import java.util.Random;

public class PlantEyes {
	private float blinkTime;
	private float altBlinkTime;
	private float blinkPhase;
	private float altBlinkPhase = 0;
	private boolean blinkingA;
	private boolean blinkingB;
	private Random rand = new Random();
	
	private int variant = 0;
	private boolean eyesOpen = true;
	
	private float[] spriteHeights = new float[1];
	
	private TextureRegion[] eyeTextures = new TextureRegion[1];
	private TextureRegion[] bigEyeTextures = new TextureRegion[1];
	public Sprite[] eyeSprites = new Sprite[1];
	public Sprite[] bigEyeSprites = new Sprite[1];
	
	private void updateBlinkA() {
		// The wait threshold is re-rolled every frame between 4 and 8 seconds, so the blink starts
		// at the first frame where the accumulated time reaches that frame's draw.
		if(blinkTime < rand.nextInt(5) + 4) {
			blinkTime = blinkTime + (float)LiveWallpaper.timeStep;
		}
		else {
			blinkingA = true;
		}
		if(blinkingA) {
			blinkPhase = blinkPhase + (float)LiveWallpaper.timeStep;
			
			// Closed for 0 to 0.2 s, open to 0.4, closed to 0.6; a phase exactly on 0.2 or 0.4
			// changes nothing that frame.
			if(blinkPhase < 0.2f) {
				eyesOpen = false;
			}
			if(blinkPhase > 0.2f && blinkPhase < 0.4f) {
				eyesOpen = true;
			}
			if(blinkPhase > 0.4f && blinkPhase < 0.6f) {
				eyesOpen = false;
			}
			if(blinkPhase > 0.6f) {
				eyesOpen = true;
				blinkingA = false;
				blinkTime = 0f;
				blinkPhase = 0f;
				variant = rand.nextInt(2);
			}
		}
	}
	
	private void updateBlinkB() {
		if(altBlinkTime < rand.nextInt(5) + 4) {
			altBlinkTime = altBlinkTime + (float)LiveWallpaper.timeStep;
		}
		else {
			blinkingB = true;
		}
		if(blinkingB) {
			altBlinkPhase = altBlinkPhase + (float)LiveWallpaper.timeStep;
			
			// One 0.2 s closed period, then the timers reset.
			if(altBlinkPhase < 0.2f) {
				eyesOpen = false;
			}
			if(altBlinkPhase > 0.2f) {
				eyesOpen = true;
				blinkingB = false;
				altBlinkTime = 0f;
				altBlinkPhase = 0f;
				variant = rand.nextInt(2);
			}
		}
	}
	
	private void updateBigEyes() {
		// TouchInput keeps tapLocked true for 200 ms after a tap, which sets how long the big eyes
		// show.
		if(TouchInput.tapLocked) {
			bigEyeSprites[Settings.themeIndex].setVisible(true);
		}
		else {
			bigEyeSprites[Settings.themeIndex].setVisible(false);
		}
	}
	
	public void update() {
		if(TouchInput.state == 0) {
			if(variant == 0) {
				updateBlinkA();
			}
			else updateBlinkB();
			eyeSprites[Settings.themeIndex].setVisible(eyesOpen);
		}
		if(TouchInput.state == 3 || TouchInput.state == 1) {
			eyeSprites[Settings.themeIndex].setVisible(false);
		}
		updateBigEyes();
	}
	
	public void addToScene(Scene scene) {
		eyeSprites[0] = new Sprite(127, 438, eyeTextures[0]);
		bigEyeSprites[0] = new Sprite(123, 440, bigEyeTextures[0]);

		// Big eyes start hidden; only updateBigEyes shows them.
		for(int i = 0; i < eyeSprites.length; i++) {
			scene.getLayer(1).attachChild(eyeSprites[i]);
			scene.getLayer(1).attachChild(bigEyeSprites[i]);
			bigEyeSprites[i].setVisible(false);
			spriteHeights[i] = eyeSprites[i].getHeight();
		}
	}

	public void loadTextures(Texture atlas, Context context) {
		eyeTextures[0] = TextureRegionFactory.createFromAsset(atlas, context, "gfx/plant/eyes.png", 120, 340);
		bigEyeTextures[0] = TextureRegionFactory.createFromAsset(atlas, context, "gfx/plant/big_eyes.png", 0, 396);
	}
}
