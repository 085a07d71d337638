/*
 * Stand-in for the 2D engine's scene: numbered layers of attached sprites, at scale 1, and one
 * touch listener that the wallpaper service hands each MotionEvent to.
 */
package com.brimero.engine.entity.scene;

import android.view.MotionEvent;

import com.brimero.engine.entity.sprite.Sprite;

import java.util.ArrayList;

public class Scene {
	public interface TouchListener {
		void onSceneTouchEvent(MotionEvent event);
	}

	public static class Layer extends ArrayList<Sprite> {
		public void attachChild(Sprite sprite) { add(sprite); }
	}

	private final Layer[] layers;
	private TouchListener touchListener;

	public Scene(int layerCount) {
		layers = new Layer[layerCount];
		for(int i = 0; i < layerCount; i++) layers[i] = new Layer();
	}

	public Layer getLayer(int index) { return layers[index]; }
	public int getLayerCount() { return layers.length; }
	public float getScaleX() { return 1; }
	public float getScaleY() { return 1; }
	public void setOnSceneTouchListener(TouchListener listener) { touchListener = listener; }
	public TouchListener getOnSceneTouchListener() { return touchListener; }
}
