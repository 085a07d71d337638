/*
 * Click handler that opens the system live-wallpaper picker and then closes the redirect screen
 * that owns it.
 */
package com.brimero.minidinolite;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

class ChooseWallpaperListener implements View.OnClickListener
{
	final AppRedirection activity;
	ChooseWallpaperListener(AppRedirection activity)
	{
		this.activity = activity;

	}
	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		 
        // Above API 15 the intent names this wallpaper's component so the picker opens on it.
        // Older versions get the general chooser and a toast asking the user to pick the app by
        // name.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
        	intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			String packageName = LiveWallpaper.class.getPackage().getName(); 
			String className  = LiveWallpaper.class.getCanonicalName(); 
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, className));
		}
		else
		{
			intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
			Toast.makeText(activity.getApplicationContext(), "Please select '"+activity.appName+"'!", 10).show();
		}

        activity.startActivityForResult(intent, 0);
        // The redirect screen closes right after the picker is launched.
        activity.finish();
	}
	
}
