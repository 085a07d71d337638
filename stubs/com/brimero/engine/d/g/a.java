/*
 * Stand-in for the 2D engine's overlay update handler; it has nothing to draw here.
 */
package com.brimero.engine.d.g;

import com.brimero.engine.core.handler.UpdateHandler;

public class a implements UpdateHandler {
	@Override
	public void onUpdate(float secondsElapsed) {}
}
