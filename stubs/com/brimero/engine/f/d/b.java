/*
 * Stand-in for the 2D engine's GL state helpers; nothing is drawn, as the renderer is not rebuilt.
 */
package com.brimero.engine.f.d;

import javax.microedition.khronos.opengles.GL10;

public class b {
	public static void j(GL10 gl) {}
	public static void d(GL10 gl) {}
	public static void n(GL10 gl) {}
}
