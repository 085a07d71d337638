package com.brimero.minidinolite;

import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.entity.sprite.Sprite;
import com.brimero.engine.opengl.texture.region.TextureRegion;

/**
 * A sprite that acts as a button: it nudges 2 px down-right while held and snaps back on release,
 * using the global touch state from LiveWallpaper.
 */
public class TouchButton extends Sprite {
	private Scene scene;
	private float posX;
	private float posY;
	private boolean inside;
	private boolean held;
	private boolean pressedNow;
	private boolean releasedNow;

	public TouchButton(float x, float y, TextureRegion textureRegion, Scene scene) {
		super(x, y, textureRegion);
		// Attaches to the scene's topmost layer, so the button draws above everything added to
		// lower layers.
		scene.getLayer(scene.getLayerCount()-1).attachChild(this);
		posX = x;
		posY = y;
		this.scene = scene;
	}

	/**
	 * Compares the touch, scaled by the wallpaper factors, against the stored rest position scaled
	 * by the scene. The bounds use posX/posY rather than the current position, so the 2 px press
	 * offset does not move the hit box.
	 */
	private boolean hitTest() {
		inside = false;
		if(isVisible()) {
			float tx = LiveWallpaper.touchX;
			float ty = LiveWallpaper.touchY;
			
			float spHeight = getHeightScaled();
			float spWidth = getWidthScaled();
			
			if(tx * LiveWallpaper.scaleX > posX * scene.getScaleX() && tx * LiveWallpaper.scaleX < (posX + spWidth) * scene.getScaleX()) {
				if(ty * LiveWallpaper.scaleY > posY * scene.getScaleY() && ty * LiveWallpaper.scaleY < (posY + spHeight) * scene.getScaleY()) {
					inside = true;
				}
			}
		}
		return inside;
	}
	
	/**
	 * Returns true only on a "down" inside the box, and sets held so that a later "up" counts as a
	 * release.
	 */
	public boolean press() {
		pressedNow = false;
		if(LiveWallpaper.touchAction.equals("down")) {
			if(hitTest()) {
				held = true;
				setPosition(posX + 2, posY + 2);
				pressedNow = true;
			}
		}
		return pressedNow;
	}
	
	public boolean release() {
		// Runs press() first, so one release() call per frame handles both edges of the tap.
		press();

		releasedNow = false;
		if(LiveWallpaper.touchAction.equals("up")) {
			if(held) {
				held = false;
				setPosition(posX, posY);
				releasedNow = true;
			}
		}
		return releasedNow;
	}
}
