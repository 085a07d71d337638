/*
 * Plain holder for one floating Z: its position, alpha, scale and sprite.
 */
package com.brimero.minidinolite;

import com.brimero.engine.entity.sprite.Sprite;

public class ZzzParticle
{
	float x,y,alpha,scale;
	Sprite sprite;
	final ZzzEffect owner;

	public ZzzParticle(ZzzEffect owner)
	{
		this.owner = owner;
	}
}
