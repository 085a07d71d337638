/*
 * Lazily creates one shared instance; getInstance is synchronized so concurrent first calls get
 * the same object.
 */
package com.brimero.minidinolite;

public class Singleton {	
	private static Singleton instance; 
	
	private Singleton(){
		// Empty constructor
	}
	
	public static synchronized Singleton getInstance(){
		if( instance == null ){
			instance = new Singleton();
		}
		return instance;
	}

}
