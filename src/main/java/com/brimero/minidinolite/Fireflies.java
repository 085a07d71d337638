/*
 * Animates a pool of fireflies that drift up or down with a sideways sway while their alpha
 * pulses. loadFireflies fills the shared static array with random parameters, addToScene builds
 * each sprite and puts small ones on layer 0 and the rest on layer 3, and update moves, wraps and
 * fades them every frame by LiveWallpaper.timeStep.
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

/**
 * Thirty drifting, fading fireflies. Only the first Settings.fireflyAmount of them are updated, so
 * that value must not exceed fireflyCount.
 */
public class Fireflies {
	Random random = new Random();
	static int fireflyCount = 30;
	public static Firefly[] fireflies = new Firefly[fireflyCount];

	/**
	 * Alpha moves by timeStep per frame, so a full fade takes about one second; crossing a bound
	 * flips fadingIn and clamps, e.g. 0.98 plus a 0.05 step becomes 1 and starts fading out.
	 */
	private void updateFade(Firefly firefly) {
		if(firefly.fadingIn) {
			firefly.alpha = (float)(firefly.alpha + LiveWallpaper.timeStep);
		}
		if(!firefly.fadingIn) {
			firefly.alpha = (float)(firefly.alpha - LiveWallpaper.timeStep);
		}

		if(firefly.alpha > 1f) {
			firefly.fadingIn = false;
			firefly.alpha = 1f;
		}
		if(firefly.alpha < 0f) {
			firefly.fadingIn = true;
			firefly.alpha = 0f;
		}
		firefly.sprite.setAlpha(firefly.alpha);
	}

	/**
	 * Respawns a firefly that left the 480x800 area: direction 0 restarts above the top edge at a
	 * random x, direction 1 at y 800, each with a new random alpha.
	 */
	private void wrapFirefly(Firefly firefly, float spriteW, float spriteH) {
		if(firefly.direction == 0) {
			if(firefly.x > 480 || firefly.x + spriteW < 0 || firefly.y > 800) {
				firefly.x = random.nextInt(480);
				firefly.y = -firefly.spriteW;
				firefly.alpha = random.nextFloat();
			}
		}
		if(firefly.direction == 1) {
			if(firefly.x > 480 || firefly.x + spriteW < 0 || firefly.y + spriteH < 0) {
				firefly.x = random.nextInt(480);
				firefly.y = 800;
				firefly.alpha = random.nextFloat();
			}
		}
	}

	private void drift(Firefly firefly) {
		if(firefly.direction == 0) {
			// Vertical speed is speed plus Settings.fireflySpeed, in pixels per second. Sway is
			// sin or cos of a phase advancing at 1% of that rate.
			firefly.y = 	(float)(firefly.y + LiveWallpaper.timeStep*(firefly.speed + Settings.fireflySpeed));
		}
		if(firefly.direction == 1) {
			firefly.y = 	(float)(firefly.y - LiveWallpaper.timeStep*(firefly.speed + Settings.fireflySpeed));
		}			
		// The phase advances with the same speed, so faster fireflies sway faster; e.g. speed 1.5
		// plus fireflySpeed 20 at timeStep 0.04 adds 0.0086 rad.
		firefly.phase += 	LiveWallpaper.timeStep*(firefly.speed + Settings.fireflySpeed)*0.01;
		
		if(firefly.swayAxis == 0) {
			// With the numbers above and amplitude 5, the step is sin(phase) times 5 times 0.86
			// times 0.25, at most about 1.1 px.
			firefly.x = 	(float) (firefly.x + Math.sin(firefly.phase)*firefly.amplitude*LiveWallpaper.timeStep*(firefly.speed + Settings.fireflySpeed)*0.25);
		}
		if(firefly.swayAxis == 1) {
			firefly.x = 	(float) (firefly.x + Math.cos(firefly.phase)*firefly.amplitude*LiveWallpaper.timeStep*(firefly.speed + Settings.fireflySpeed)*0.25);
		}
	}

	public void update() {       
		// Sprites past fireflyAmount stay attached but keep their last position and alpha.
		for(int i = 0; i < Settings.fireflyAmount; i++) {
			drift(fireflies[i]);
			wrapFirefly(fireflies[i], fireflies[i].spriteW, fireflies[i].spriteW);
			updateFade(fireflies[i]);
			fireflies[i].sprite.setPosition(fireflies[i].x, fireflies[i].y);
		}
	}

	public void addToScene(Scene scene) {
		for(int i = 0; i < fireflyCount; i++) {
			fireflies[i].sprite = new Sprite(fireflies[i].x, fireflies[i].y, fireflies[i].texture);
			fireflies[i].sprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
			fireflies[i].sprite.setScale(fireflies[i].scale);
			// Scale runs from 0.1 to 1.1, so about 40% land on layer 0.
			if(fireflies[i].scale < 0.5) {
				fireflies[i].layerIndex = 0;
			}
			else {
				fireflies[i].layerIndex = 3;
			}
			scene.getLayer(fireflies[i].layerIndex).attachChild(fireflies[i].sprite);
		}
	}

	public void loadFireflies(Texture atlas, Context context) {
		TextureRegion firefly = TextureRegionFactory.createFromAsset(atlas, context, "gfx/fireflies.png", 204, 202);

		for(int i = 0; i < fireflyCount; i++) {
			fireflies[i] = new Firefly(this);
			fireflies[i].texture = firefly;
			fireflies[i].x = random.nextInt(480);
			fireflies[i].y = random.nextInt(800);
			fireflies[i].scale = random.nextFloat() + 0.1f;
			fireflies[i].spriteW = firefly.getWidth()*fireflies[i].scale;

			// Speed is three times scale, so a 0.5-scale firefly has base speed 1.5 before
			// fireflySpeed is added.
			fireflies[i].speed = 3.0f*fireflies[i].scale;
			
			
			if(random.nextInt(2) == 0) {
				fireflies[i].fadingIn = true;
			}
			if(random.nextInt(2) == 1) {
				fireflies[i].fadingIn = false;
			}

			fireflies[i].alpha = random.nextFloat();
			fireflies[i].direction = random.nextInt(2);
			
			// Amplitude takes one of twenty values from 0 to 9.5; phase starts between 1.56 and
			// 2.55.
			fireflies[i].amplitude = (float) (random.nextInt(20)*0.5);
			fireflies[i].phase = 1.56 + (random.nextInt(100) * 0.01);			
			fireflies[i].swayAxis = random.nextInt(2);
		}
	}
}
