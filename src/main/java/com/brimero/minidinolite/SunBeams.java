/*
 * Makes four additive light beams on layer 2 flicker by moving each beam's alpha up or down by a
 * random step and bouncing it between 0 and 1. beamAlphas and beamRising hold the per-beam state,
 * and their starting values differ, so the beams begin at different phases. loadTextures and then
 * addToScene must run before update.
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

public class SunBeams 
{
	private Random random;
	
	private TextureRegion[] beamTextures = new TextureRegion[4];
	
	public Sprite[] beams = new Sprite[4];

	private int[] beamLayers = {2,2,2,2};
	
	private float[] beamAlphas = {.5f,1f,.3f,.2f};
	
	private boolean[] beamRising = {true,false,true,false};
	
	public SunBeams()
	{
		random = new Random();
	}
	
	private void updateBeam(int i)
	{
		if(beamRising[i])
		{
			// The step is timeStep times a value in [0,1), so at most about 0.1 per update.
			beamAlphas[i] += LiveWallpaper.timeStep*random.nextFloat();
		}
		else
		{
			beamAlphas[i] -= LiveWallpaper.timeStep*random.nextFloat();
		}
		
		// Example: a beam rising at 0.95 with a step of 0.08 reaches 1.03, is clamped to 1.0 and
		// starts falling.
		if(beamAlphas[i] > 1.0f)
		{
			beamRising[i] = false;
			beamAlphas[i] = 1.0f;
		}
		if(beamAlphas[i] < 0.0f)
		{
			beamRising[i] = true;
			beamAlphas[i] = 0.0f;
		}
	}
	
	public void update()
	{
		for(int i = 0; i < 4; i++)
		{
			updateBeam(i);
			// Alphas keep changing under other themes but are applied only for theme 0.
			if (Settings.themeIndex == 0) beams[i].setAlpha(beamAlphas[i]);
		}
	}
	public void addToScene(Scene scene)
	{
		
		beams[0] = new Sprite(0, 0, beamTextures[0]);
		
		
		beams[1] = new Sprite(48, 51, beamTextures[1]);

		
		beams[2] = new Sprite(0, 11, beamTextures[2]);

		
		beams[3] = new Sprite(0, 247, beamTextures[3]);
		
		for(int i = 0; i < 4; i++)
		{
			// Each beam is drawn at four times its region's size.
			beams[i].setWidth(beams[i].getWidth()*4);
			beams[i].setHeight(beams[i].getHeight()*4);
			
			// GL_ONE as the destination factor adds the beam's color to what lies beneath, so
			// beams can only brighten the scene.
			beams[i].setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
			
			scene.getLayer(2).attachChild(beams[i]);
		}
	}
	public void loadTextures(Texture atlas, Context context)
	{
		beamTextures[0] = TextureRegionFactory.createFromAsset(atlas, context, "gfx/plant/sun_beam0.png", 0, 333);
		beamTextures[1] = TextureRegionFactory.createFromAsset(atlas, context, "gfx/plant/sun_beam1.png", 326, 155);
		beamTextures[2] = TextureRegionFactory.createFromAsset(atlas, context, "gfx/plant/sun_beam2.png", 0, 234);
		beamTextures[3] = TextureRegionFactory.createFromAsset(atlas, context, "gfx/plant/sun_beam3.png", 326, 0);
	}

}
