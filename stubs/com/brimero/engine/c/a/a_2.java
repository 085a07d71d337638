/*
 * Stand-in for the 2D engine's camera: the rectangle of the scene that is shown.
 */
package com.brimero.engine.c.a;

public class a_2 {
	public a_2(float x, float y, float width, float height) {}
}
