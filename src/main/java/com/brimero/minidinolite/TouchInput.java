/*
 * Turns the latest touch into static per-frame flags read elsewhere, so handleTouch must run each
 * frame before its readers. A down event in the centre region locks a 200 ms tap and plays the
 * dino sound; dragging there charges a timer that sets state 1 once it exceeds one second.
 */
package com.brimero.minidinolite;

public class TouchInput {
	static float zero = 0f;

	private final int maxLevel = 7;
    private final int minLevel = 1;
    private float charge = 0;
    
    static boolean ready = true;
    static boolean downPressed;
    static boolean upReleased;
    static boolean moveDragging;
    
    static int state;
    static boolean spare;
    static boolean inRegion;
    static boolean tapLocked;
    private long tapTime;
    
    public void handleTouch(float mx, float my) {
    	downPressed = false;
		if(Settings.touchEnabled && LiveWallpaper.touchAction.equals("down")){
			downPressed = true;
		}
		
		upReleased = false;
		if(Settings.touchEnabled && LiveWallpaper.touchAction.equals("up")){
			upReleased = true;
		}
		
		moveDragging = false;
		if(Settings.touchEnabled && LiveWallpaper.touchAction.equals("move")){
			moveDragging = true;
		}
		
		inRegion = false;
		if(Settings.touchEnabled) {
			if(mx > LiveWallpaper.screenWidth*0.23f && mx < LiveWallpaper.screenWidth*0.87f) {
				if(my > LiveWallpaper.screenHeight*0.25f && my < LiveWallpaper.screenHeight*0.66f) {
					inRegion = true;
				}
			}
		}
		
		// ready is cleared on a tap and restored only by an up event, so holding a finger down
		// gives one tap.
		if(downPressed && !tapLocked && ready && inRegion) {
			tapLocked = true;
			ready = false;
			tapTime = System.currentTimeMillis();
			LiveWallpaper.sounds.playDinoSound();
		}
		
		if(tapLocked) {
			if(System.currentTimeMillis() - tapTime > 200) {
				tapLocked = false;
			}
		}

		if(upReleased) {
			ready = true;
		}
		
		// Charge drains while not dragging and no longer grows in state 1, so state 1 ends once it
		// falls below zero.
		if(state == 1 && charge < 0) {
			state = 0;
		}
		
		if(state == 0) {
			if(moveDragging && Settings.touchEnabled) {
				if(inRegion) {
					charge = charge + (float)LiveWallpaper.timeStep;
				}
			}
		}
		if(!moveDragging) {
			if(charge > 0) {
				charge = charge - (float)LiveWallpaper.timeStep;
			}
		}
		if(charge > 1) {
			state = 1;
		}
    }
}
