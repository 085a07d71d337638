package com.brimero.minidinolite;

import javax.microedition.khronos.opengles.GL10;

/**
 * Background sprite whose alpha also sets its RGB colour.
 */
class BackgroundSprite extends com.brimero.engine.d.f.b
{
	final BackgroundScene owner;
	
		
	BackgroundSprite(BackgroundScene owner, float pX, float pY, com.brimero.engine.f.c.a.b pTextureRegion)
	{
		super(pX, pY, pTextureRegion);
		this.owner = owner;

	}
	@Override
	public void c(float value)
	{
		
		super.c(value);
		
		// Passing the same value for red, green and blue darkens the background as its alpha
		// drops.
		super.a(value, value, value);
		
	}
	@Override
	protected void e(GL10 pGL)
	{
		super.e(pGL);

		com.brimero.engine.f.d.b.j(pGL);

		com.brimero.engine.f.d.b.d(pGL);
		
		com.brimero.engine.f.d.b.n(pGL);
	}
	

}
