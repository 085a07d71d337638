/*
 * Builds the static backdrop plus two overlay images, and hides the overlays when their conditions
 * are met. loadTextures must run before addToScene, which reads the regions it stores. update then
 * runs each frame and reads shared static state: the touch action from LiveWallpaper and the app
 * version that Settings keeps. The backdrop goes on layer 0 and both overlays on layer 3.
 */
package com.brimero.minidinolite;

import android.content.Context;

import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.Texture;
import com.brimero.engine.opengl.texture.region.TextureRegion;
import com.brimero.engine.opengl.texture.region.TextureRegionFactory;

public class BackgroundScene 
{
	private TextureRegion popupTexture;
	private Sprite popupSprite;
	
	private TextureRegion newTexture;
	private Sprite newSprite;

	private TextureRegion[] backgroundTextures = new TextureRegion[1];
	
	public Sprite[] backgroundSprites = new Sprite[1];
	
	private void scaleSprite(Sprite sprite, float scale)
	{
		sprite.setWidth(sprite.getWidth()*scale);
		sprite.setHeight(sprite.getHeight()*scale);
	}
	
	public void update()
	{
		// Settings.onCreate sets the shared value to 124 and onPause saves it, so this overlay
		// hides once the settings screen has been opened, or once that saved value is loaded at
		// scene creation.
		if(Settings.curAppVersion == 124) newSprite.setVisible(false);
		// The first press or drag hides the popup, and nothing here shows it again.
		if(LiveWallpaper.touchAction.equals("down") || LiveWallpaper.touchAction.equals("move")) popupSprite.setVisible(false);
	}
	
	public void addToScene(Scene scene)
	{	
		for(int i = 0 ; i < 1 ; i++)
		{
			backgroundSprites[i] = new BackgroundSprite(this, 0, 0, backgroundTextures[i]);
			// Stretched to the 480x800 camera size, so the backdrop fills the view.
			backgroundSprites[i].setWidth(480);
			backgroundSprites[i].setHeight(800);
			scene.getLayer(0).attachChild(backgroundSprites[i]);			
		}
			//popUp
        	popupSprite = new Sprite(80, 80, popupTexture);
        	popupSprite.setVisible(true);
        	scaleSprite(popupSprite,1.26f);        	
        	scene.getLayer(3).attachChild(popupSprite);
        	
        //new version popup
        	newSprite = new Sprite(10, 130, newTexture);
        	newSprite.setVisible(true);      	
        	scene.getLayer(3).attachChild(newSprite);
	}
	
	public void loadTextures(Texture atlas, Context context)
	{
		backgroundTextures[0] = TextureRegionFactory.createFromAsset(atlas, context, "gfx/plant/background.jpg", 205, 0);
		popupTexture = TextureRegionFactory.createFromAsset(atlas, context, "gfx/popup.png", 1, 447);
		newTexture = TextureRegionFactory.createFromAsset(atlas, context, "gfx/zu_new.png", 448, 62);
		
	}
}
