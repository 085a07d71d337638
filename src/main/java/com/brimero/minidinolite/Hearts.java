/*
 * Floats hearts up from a theme-specific spot while the touch state is 1, growing and fading them
 * as they rise. addToScene parks every heart at y -41, just past the -40 line that marks a heart
 * idle; update moves active hearts and restarts idle ones through resetHeart. loadTexture must run
 * first.
 */
package com.brimero.minidinolite;

import android.content.Context;

import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.Texture;
import com.brimero.engine.opengl.texture.region.TextureRegion;
import com.brimero.engine.opengl.texture.region.TextureRegionFactory;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Hearts {
	private int rows = 1;
	private int columns = 5;
	
	public Heart[][] hearts = new Heart[rows][columns];
	private TextureRegion[] heartTextures = new TextureRegion[rows];
	/**
	 * Both arrays are indexed by theme, but hearts has only rows (1) theme row, so
	 * Settings.themeIndex must be 0 here.
	 */
	private int[] spawnXs = new int[]{230, 230, 160, 140, 186, 280, 250};
	private int[] floorYs = new int[]{160, 210, 220, 175, 180, 160, 180};
	private Random random = new Random();

	private void resetHeart(Heart heart) {
		// A heart restarts only when no heart of the theme is within 45 px of the spawn line; e.g.
		// with floorY 160, any heart still below y 115 blocks it.
		boolean clear = true;
		for(int i = 0; i < columns; i++) {
			if(hearts[Settings.themeIndex][i].y > floorYs[Settings.themeIndex]-45) {
				clear = false;
			}
		}
		if(clear) {
			LiveWallpaper.sounds.playHeartSound();			
			heart.y = floorYs[Settings.themeIndex];
			heart.scale = 1;
			heart.alpha = 0.35f;
		}
	}

	public void update() {
		for(int h = 0; h < columns; h++) {
			if(hearts[Settings.themeIndex][h].y < -40 && TouchInput.state == 1) {
				resetHeart(hearts[Settings.themeIndex][h]);
			}
			if(hearts[Settings.themeIndex][h].y > -40) {
				// Per second a heart rises 20 px, grows 0.15 in scale and loses 0.04 alpha, so
				// from y 160 it reaches -40 after 10 s with alpha clamped at 0.01.
				hearts[Settings.themeIndex][h].y = (float)(hearts[Settings.themeIndex][h].y - 20.0*LiveWallpaper.timeStep);
				hearts[Settings.themeIndex][h].scale = (float)(hearts[Settings.themeIndex][h].scale + 0.15*LiveWallpaper.timeStep);
				hearts[Settings.themeIndex][h].alpha = (float)(hearts[Settings.themeIndex][h].alpha - 0.04*LiveWallpaper.timeStep);
				if(hearts[Settings.themeIndex][h].alpha < 0) {
					hearts[Settings.themeIndex][h].alpha = 0.01f;
				}
				hearts[Settings.themeIndex][h].sprite.setScale(hearts[Settings.themeIndex][h].scale);
				hearts[Settings.themeIndex][h].sprite.setAlpha(hearts[Settings.themeIndex][h].alpha);
				hearts[Settings.themeIndex][h].sprite.setPosition(hearts[Settings.themeIndex][h].x, hearts[Settings.themeIndex][h].y);
			}
		}
	}
	
	public void addToScene(Scene scene) {
    	for(int t = 0; t < rows; t++) {													
			for(int i = 0; i < columns; i++) {
				hearts[t][i] = new Heart(this);
				hearts[t][i].sprite = new Sprite(0, 0, heartTextures[t]);
				scene.getLayer(0).attachChild(hearts[t][i].sprite);
				
				hearts[t][i].sprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
				hearts[t][i].sprite.setAlpha(0.30f);
				
				hearts[t][i].x = spawnXs[t] + random.nextInt(40);
				hearts[t][i].y = -41;
				hearts[t][i].sprite.setPosition(hearts[t][i].x, hearts[t][i].y);
			}
        }
	}

	public void loadTexture(Texture atlas, Context context) {
		heartTextures[0] = TextureRegionFactory.createFromAsset(atlas, context, "gfx/heart.png", 268, 202);
	}
}
