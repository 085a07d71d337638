/*
 * Holds one bubble image; loadTexture must run before addToScene, because addToScene builds the
 * sprite from the loaded region at the fixed spot (80, 530) on layer 1.
 */
package com.brimero.minidinolite;

import android.content.Context;

import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.Texture;
import com.brimero.engine.opengl.texture.region.TextureRegion;
import com.brimero.engine.opengl.texture.region.TextureRegionFactory;

public class Bubble {
	private TextureRegion[] textures = new TextureRegion[1];
	/**
	 * Public so other code can reach the sprite once it is attached.
	 */
	public Sprite[] sprites = new Sprite[1];

	public void addToScene(Scene scene) {
		sprites[0] = new Sprite(80, 530, textures[0]);
		scene.getLayer(1).attachChild(sprites[0]);
	}

	public void loadTexture(Texture atlas, Context context) {
		textures[0] = TextureRegionFactory.createFromAsset(atlas, context, "gfx/plant/bubble.png", 120, 234);
	}
}
