/*
 * Floats up to five "Z" sprites above the plant while it sleeps (state 3). A particle counts as
 * idle while its y is below -40. update respawns idle particles in state 3 and moves active ones
 * up as they grow and fade. addToScene parks all five at y -41, so none move until the first
 * respawn.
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

public class ZzzEffect 
{
	private Random random;
	
	private TextureRegion zzzTexture;
	
	private ZzzParticle[] particles = new ZzzParticle[5];
	
	private boolean  enabled = true; 
	
	private int[] particleXs = {230, 230, 160, 140, 186};
	private int[] particleYs = {160, 210, 220, 175, 180};
	
	public ZzzEffect()
	{
		random = new Random();
	}
	private void resetParticle(ZzzParticle p)
	{
		boolean okay = true;
		for(int i = 0; i < 5; i++)
		{
			// Spawning is refused while any particle is still less than 50 above the spawn point,
			// which spaces the Zs apart.
			if(particles[i].y > particleYs[Settings.themeIndex]-50) okay = false;
		}
		
		if(okay)
		{
			// The spawn x is the theme's base plus 0 to 39; for theme 0 that gives 230 to 269 at y
			// 160.
			p.x = particleXs[Settings.themeIndex] + random.nextInt(40);
			p.y = particleYs[Settings.themeIndex];
			p.scale = 1.0f;
			p.alpha = 0.35f;
		}
	}
	public void update()
	{
		for(int i = 0; i < 5; i++)
		{
			// state 3: the plant is sleeping
			if(particles[i].y < -40 && TouchInput.state == 3) resetParticle(particles[i]);
			
			if(particles[i].y > -40)
			{
				// Each update moves a particle up 2, adds 0.015 to scale and takes 0.004 from
				// alpha. From y 160 a Z needs about 100 updates to go idle, ending near scale 2.5.
				// Alpha would pass 0 after about 88 updates, so it is held at 0.01.
				particles[i].y -= 20*LiveWallpaper.timeStep;
				particles[i].scale += 0.15*LiveWallpaper.timeStep;
				particles[i].alpha -= 0.04*LiveWallpaper.timeStep;
				if(particles[i].alpha < 0.0f) particles[i].alpha = 0.01f;
				particles[i].sprite.setScale(particles[i].scale);
				particles[i].sprite.setAlpha(particles[i].alpha);
				particles[i].sprite.setPosition(particles[i].x, particles[i].y);
			}
		}
	}
	public void addToScene(Scene scene)
	{
		for(int i = 0; i < 5; i++)
		{
			particles[i] = new ZzzParticle(this);
			particles[i].sprite = new Sprite(0, 0, zzzTexture);
			scene.getLayer(0).attachChild(particles[i].sprite);
			
			particles[i].sprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
			particles[i].sprite.setAlpha(.3f);
			
			// This is below -40, so update leaves the particle idle until a respawn.
			particles[i].y = -41;
			particles[i].sprite.setPosition(particles[i].x, particles[i].y);
		}
	}
	public void loadTexture(Texture atlas, Context context)
	{
		zzzTexture = TextureRegionFactory.createFromAsset(atlas, context, "gfx/zzz.png", 236, 202);
	}
}
