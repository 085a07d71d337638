/*
 * Stand-in for the 2D engine's per-frame callback.
 */
package com.brimero.engine.core.handler;

public interface UpdateHandler {
	void onUpdate(float secondsElapsed);
}
