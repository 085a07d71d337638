/*
 * Stand-in for the 2D engine's screen orientation.
 */
package com.brimero.engine.c.c;

public enum b {
	PORTRAIT
}
