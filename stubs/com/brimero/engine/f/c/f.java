/*
 * Stand-in for the 2D engine's texture options, with its one constant.
 */
package com.brimero.engine.f.c;

public class f {
	public static final f f = new f();
}
