/*
 * Stand-in for the 2D engine's texture region: a rectangle of an atlas, of which only the size
 * matters here, as the renderer is not rebuilt.
 */
package com.brimero.engine.opengl.texture.region;

import com.brimero.engine.opengl.texture.Texture;

public class TextureRegion {
	private final int width, height;

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }
}
