/*
 * Animates the plant body sprite in two modes chosen by TouchInput.state. In state 3 it breathes
 * by stretching taller and back; in state 0 it grows slightly while a tap on it is held. Both
 * modes keep the bottom edge fixed by raising y as the height grows. Base size and position are
 * captured in addToScene after the 1.45 scale, so loadTexture and then addToScene must come before
 * update. The arrays have one slot and are indexed by Settings.themeIndex, so that index must be
 * 0.
 */
package com.brimero.minidinolite;

import android.content.Context;

import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.Texture;
import com.brimero.engine.opengl.texture.region.TextureRegion;
import com.brimero.engine.opengl.texture.region.TextureRegionFactory;

public class PlantBody 
{
	private boolean movingUp;
	private float bobOffset;
	
	private TextureRegion[] bodyTextures = new TextureRegion[1];
	
	public Sprite[] bodySprites = new Sprite[1];
	
	private float[] baseWidth = new float[1];
	private float[] baseHeight = new float[1];
	
	private float[] basePosX = new float[1];
	private float[] basePosY = new float[1];
	
	// state 3: sleeping
	private void applyBob()
	{
		if(TouchInput.state == 3)
		{
			// Turns downward once bobOffset passes 10 and upward once it is back to 0 or below.
			// Each step is 10*timeStep, about 1 unit.
			if(bodySprites[Settings.themeIndex].getHeight() > baseHeight[Settings.themeIndex]+10) movingUp = false;
			if(bodySprites[Settings.themeIndex].getHeight() <= baseHeight[Settings.themeIndex]) movingUp = true;
			
			if(movingUp)
			{
				bobOffset += 10*LiveWallpaper.timeStep;
			}
			else
			{
				bobOffset -= 10*LiveWallpaper.timeStep;
			}
			
			bodySprites[Settings.themeIndex].setHeight(baseHeight[Settings.themeIndex]+bobOffset);
			// Moving y up by the same offset the height grew keeps the bottom edge at basePosY
			// plus baseHeight.
			bodySprites[Settings.themeIndex].setPosition(bodySprites[Settings.themeIndex].getX(), basePosY[Settings.themeIndex]-bobOffset);
		}
		if(TouchInput.state != 3)
		{
			
			// Only the offset is cleared here; applyTouchOffset restores the size once no tap is
			// locked.
			bobOffset = 0;
		}
	}
	// state 0: awake
	private void applyTouchOffset()
	{	
		if(TouchInput.inRegion == true && TouchInput.tapLocked == true && TouchInput.state == 0){
			bodySprites[Settings.themeIndex].setHeight(baseHeight[Settings.themeIndex]+3);
			bodySprites[Settings.themeIndex].setWidth(baseWidth[Settings.themeIndex]+3);
			// Width and height each gain 3 while y shifts up by 3, so the bottom edge stays where
			// it was.
			bodySprites[Settings.themeIndex].setPosition(basePosX[Settings.themeIndex]-1, basePosY[Settings.themeIndex]-3);
		}
		if(TouchInput.tapLocked != true && TouchInput.state == 0){
			bodySprites[Settings.themeIndex].setHeight(baseHeight[Settings.themeIndex]);
			bodySprites[Settings.themeIndex].setWidth(baseWidth[Settings.themeIndex]);
			bodySprites[Settings.themeIndex].setPosition(basePosX[Settings.themeIndex], basePosY[Settings.themeIndex]);
		}
	}
	
	public void update()
	{
		applyBob();
		applyTouchOffset();
	}
	public void addToScene(Scene scene)
	{
		bodySprites[0] = new Sprite(123, 196, bodyTextures[0]);
		bodySprites[0].setWidth(bodySprites[0].getWidth()*1.45f);
		bodySprites[0].setHeight(bodySprites[0].getHeight()*1.45f);
		for(int i = 0; i < 1; i++)
		{			
			scene.getLayer(1).attachChild(bodySprites[i]);
			// The bases are recorded after scaling, so both animations work relative to the scaled
			// size.
			baseWidth[i] = bodySprites[i].getWidth();
			baseHeight[i] = bodySprites[i].getHeight();
			basePosX[i] = bodySprites[i].getX();
			basePosY[i] = bodySprites[i].getY();
		}
	}
	public void loadTexture(Texture atlas, Context context)
	{
		bodyTextures[0] = TextureRegionFactory.createFromAsset(atlas, context, "gfx/plant/body.png", 0, 0);
	}
}
