/*
 * Stand-in for the 2D engine itself: it keeps the scene and the registered update handlers, and
 * runs each frame's update. Textures need no loading, as the renderer is not rebuilt.
 */
package com.brimero.engine.c;

import com.brimero.engine.core.handler.UpdateHandler;
import com.brimero.engine.entity.scene.Scene;
import com.brimero.engine.opengl.texture.Texture;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
	private final List<UpdateHandler> updateHandlers = new ArrayList<>();
	private Scene scene;

	public a_2(com.brimero.engine.c.c.a_2 options) {}

	public void a(UpdateHandler handler) { updateHandlers.add(handler); }

	/** Returns what loads textures: the engine itself here. */
	public a_2 g() { return this; }
	public void a(Texture texture) {}

	public void setScene(Scene scene) { this.scene = scene; }
	public Scene getScene() { return scene; }

	public void onUpdate(float secondsElapsed) {
		for(UpdateHandler handler : updateHandlers) handler.onUpdate(secondsElapsed);
	}
}
