/*
 * Backdrop sprite that runs extra GL setup before drawing and ties its color to its alpha.
 */
package com.brimero.minidinolite;

import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.region.TextureRegion;

import javax.microedition.khronos.opengles.GL10;

class BackgroundSprite extends Sprite
{
	final BackgroundScene owner;
	
		
	BackgroundSprite(BackgroundScene owner, float pX, float pY, TextureRegion pTextureRegion)
	{
		super(pX, pY, pTextureRegion);
		this.owner = owner;

	}
	@Override
	public void setAlpha(float value)
	{
		
		super.setAlpha(value);
		
		// Color is set to the same value as alpha, so lowering alpha also scales the sprite's
		// color by that value.
		super.setColor(value, value, value);
		
	}
	@Override
	protected void onInitDraw(GL10 pGL)
	{
		super.onInitDraw(pGL);

		com.brimero.engine.f.d.b.j(pGL);

		com.brimero.engine.f.d.b.d(pGL);
		
		com.brimero.engine.f.d.b.n(pGL);
	}
	

}
