/*
 * Landing screen that shows a thank-you message naming the app and offers two buttons, one opening
 * the wallpaper picker and one opening Settings. Both handlers finish this activity after
 * launching their screen.
 */
package com.brimero.minidinolite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AppRedirection extends Activity {
	private Singleton manager = Singleton.getInstance();
	String appName;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_app_redirect);
        appName = getString(R.string.app_name);
        ((TextView)findViewById(R.id.simpletext)).setText("Thank you for installing '"+ appName + "' live wallpaper! \n\nTap 'Set Wallpaper' and select it from the following screen to use it or tap 'Settings' to customize your wallpaper.");
        // Each listener keeps this activity so it can read appName and finish it.
        findViewById(R.id.button1).setOnClickListener(new ChooseWallpaperListener(this));
        findViewById(R.id.button2).setOnClickListener(new OpenSettingsListener(this));
	}

}
