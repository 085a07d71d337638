package com.brimero.minidinolite;

import android.content.Context;

import com.brimero.engine.f.c.a_2;

import java.util.Random;

/**
 * Up to five zzz particles rise from a per-theme origin while the plant sleeps.
 */
public class ZzzEffect 
{
	private Random random;
	
	private com.brimero.engine.f.c.a.b zzzTexture;
	
	private ZzzParticle[] particles = new ZzzParticle[5];
	
	private boolean  enabled = true; 
	
	/**
	 * These arrays are indexed by Settings.themeIndex, so that index must stay between 0 and 4.
	 */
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
			// A particle only respawns once every particle has risen at least 50 units above the
			// origin, which spaces them out.
			if(particles[i].y > particleYs[Settings.themeIndex]-50) okay = false;
		}
		
		if(okay)
		{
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
			
			// Any particle at y of -40 or below counts as idle and is skipped.
			if(particles[i].y > -40)
			{
				particles[i].y -= 20*LiveWallpaper.timeStep;
				particles[i].scale += 0.15*LiveWallpaper.timeStep;
				particles[i].alpha -= 0.04*LiveWallpaper.timeStep;
				// Alpha is floored at 0.01 rather than 0.
				if(particles[i].alpha < 0.0f) particles[i].alpha = 0.01f;
				particles[i].sprite.b(particles[i].scale);
				particles[i].sprite.c(particles[i].alpha);
				particles[i].sprite.a_(particles[i].x, particles[i].y);
			}
		}
	}
	public void addToScene(com.brimero.engine.d.d.b scene)
	{
		for(int i = 0; i < 5; i++)
		{
			particles[i] = new ZzzParticle(this);
			particles[i].sprite = new com.brimero.engine.d.f.b(0, 0, zzzTexture);
			scene.a(0).b(particles[i].sprite);
			
			particles[i].sprite.a(770,1);
			particles[i].sprite.c(.3f);
			
			// Particles start at -41 so they begin idle and only appear once the plant sleeps.
			particles[i].y = -41;
			particles[i].sprite.a_(particles[i].x, particles[i].y);
		}
	}
	public void loadTexture(a_2 atlas, Context context)
	{
		zzzTexture = com.brimero.engine.f.c.a.c.a(atlas, context, "gfx/zzz.png", 236, 202);
	}
}
