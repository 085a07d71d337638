/*
 * Per-firefly state that Fireflies fills and moves; direction and swayAxis are each 0 or 1,
 * picking downward or upward travel and sin or cos sway.
 */
package com.brimero.minidinolite;

import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.region.TextureRegion;

public class Firefly {
	Sprite sprite;
	TextureRegion texture;
	int layerIndex;
	float x;
	float y;
	float spriteW;
	float speed;
	float scale;
	float alpha;
	boolean fadingIn;
	int direction;
	float amplitude;
	double phase;
	int swayAxis;

	final Fireflies owner;
	
	public Firefly(Fireflies owner) {
		this.owner = owner;
	}
}
