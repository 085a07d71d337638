/*
 * Stand-in for the 2D engine's sprite: it keeps the position, size, scale, alpha and visibility
 * that the wallpaper sets. Nothing is drawn, as the renderer is not rebuilt.
 */
package com.brimero.engine.entity.sprite;

import com.brimero.engine.opengl.texture.region.TextureRegion;

import javax.microedition.khronos.opengles.GL10;

public class Sprite {
	private float x, y, width, height, scale = 1, alpha = 1;
	private boolean visible = true;

	public Sprite(float x, float y, TextureRegion region) {
		this.x = x;
		this.y = y;
		width = region.getWidth();
		height = region.getHeight();
	}

	public float getX() { return x; }
	public float getY() { return y; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public float getWidthScaled() { return width * scale; }
	public float getHeightScaled() { return height * scale; }
	public boolean isVisible() { return visible; }

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}
	public void setWidth(float width) { this.width = width; }
	public void setHeight(float height) { this.height = height; }
	public void setScale(float scale) { this.scale = scale; }
	public void setAlpha(float alpha) { this.alpha = alpha; }
	public void setVisible(boolean visible) { this.visible = visible; }

	/** Colour and blending only matter to the renderer, which is not rebuilt. */
	public void setColor(float red, float green, float blue) {}
	public void setBlendFunction(int source, int destination) {}
	protected void onInitDraw(GL10 gl) {}
}
