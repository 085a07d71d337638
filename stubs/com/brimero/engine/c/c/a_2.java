/*
 * Stand-in for the 2D engine's options. The flags only matter to the renderer, which is not
 * rebuilt.
 */
package com.brimero.engine.c.c;

public class a_2 {
	public a_2(boolean fullscreen, b orientation, com.brimero.engine.c.c.a.c resolution, com.brimero.engine.c.a.a_2 camera) {}

	public a_2 a(boolean flag) { return this; }
	public a_2 b(boolean flag) { return this; }
	public a_2 b() { return this; }
	public void a() {}
}
