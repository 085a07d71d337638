/*
 * Shows the themes layout and finishes itself on pause, so it does not stay in the back stack.
 */
package com.brimero.minidinolite;

import android.app.Activity;
import android.os.Bundle;

public class ThemeList extends Activity 
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.themes);
	}
	@Override 
    protected void onPause() 
    { 
        super.onPause();
        finish();
    }

}
