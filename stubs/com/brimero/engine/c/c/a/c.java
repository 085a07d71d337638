/*
 * Stand-in for the 2D engine's fixed-ratio resolution policy.
 */
package com.brimero.engine.c.c.a;

public class c {
	public c(float width, float height) {}
}
