/*
 * Stand-in for the 2D engine's texture atlas. Regions are cut from it by TextureRegionFactory;
 * nothing is uploaded, as the renderer is not rebuilt.
 */
package com.brimero.engine.opengl.texture;

public class Texture {
	public Texture(int width, int height, com.brimero.engine.f.c.f options) {}
}
