/*
 * Stand-in for the 2D engine's texture region: a rectangle of an atlas.
 */
package com.brimero.engine.opengl.texture.region;

import com.brimero.engine.opengl.texture.Texture;

public class TextureRegion {
	private final Texture texture;
	private final int x, y;
	private final int width, height;

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }
}
