package com.brimero.minidinolite;

import android.content.Context;

import com.brimero.engine.f.c.a_2;

/**
 * Draws the full-screen background plus two popups on layer 3 that hide themselves on touch or
 * once the version matches.
 */
public class BackgroundScene 
{
	private com.brimero.engine.f.c.a.b popupTexture;
	private com.brimero.engine.d.f.b popupSprite;
	
	private com.brimero.engine.f.c.a.b newTexture;
	private com.brimero.engine.d.f.b newSprite;

	private com.brimero.engine.f.c.a.b[] backgroundTextures = new com.brimero.engine.f.c.a.b[1];
	
	public com.brimero.engine.d.f.b[] backgroundSprites = new com.brimero.engine.d.f.b[1];
	
	private void scaleSprite(com.brimero.engine.d.f.a sprite, float scale)
	{
		sprite.e(sprite.o()*scale);
		sprite.f(sprite.p()*scale);
	}
	
	public void update()
	{
		// The new-version popup hides once Settings has stored version 124.
		if(Settings.curAppVersion == 124) newSprite.a(false);
		if(LiveWallpaper.b_3.equals("down") || LiveWallpaper.b_3.equals("move")) popupSprite.a(false);
	}
	
	public void addToScene(com.brimero.engine.d.d.b scene)
	{	
		for(int i = 0 ; i < 1 ; i++)
		{
			// The background is stretched to the 480x800 camera whatever the texture size.
			backgroundSprites[i] = new BackgroundSprite(this, 0, 0, backgroundTextures[i]);
			backgroundSprites[i].e(480);
			backgroundSprites[i].f(800);
			scene.a(0).b(backgroundSprites[i]);			
		}
			//popUp
        	popupSprite = new com.brimero.engine.d.f.b(80, 80, popupTexture);
        	popupSprite.a(true);
        	// The popup starts visible at 1.26 times its texture size.
        	scaleSprite(popupSprite,1.26f);        	
        	scene.a(3).b(popupSprite);
        	
        //new version popup
        	newSprite = new com.brimero.engine.d.f.b(10, 130, newTexture);
        	newSprite.a(true);      	
        	scene.a(3).b(newSprite);
	}
	
	public void loadTextures(a_2 atlas, Context context)
	{
		backgroundTextures[0] = com.brimero.engine.f.c.a.c.a(atlas, context, "gfx/plant/background.jpg", 205, 0);
		popupTexture = com.brimero.engine.f.c.a.c.a(atlas, context, "gfx/popup.png", 1, 447);
		newTexture = com.brimero.engine.f.c.a.c.a(atlas, context, "gfx/zu_new.png", 448, 62);
		
	}
}
