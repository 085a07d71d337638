/*
 * Per-heart position, scale and alpha that Hearts moves and copies onto the sprite.
 */
package com.brimero.minidinolite;

import com.brimero.engine.entity.sprite.Sprite;

public class Heart {
	Sprite sprite;
	
	float y;
	float x;
	float scale;
	float alpha;
	
	final Hearts owner;

	public Heart(Hearts owner) {
		this.owner = owner;
	}
}
