/*
 * Opens the Settings screen as a new task from the redirect screen, then closes the redirect
 * screen.
 */
package com.brimero.minidinolite;

import android.content.Intent;
import android.view.View;

class OpenSettingsListener implements View.OnClickListener
{
	final AppRedirection activity;
	OpenSettingsListener(AppRedirection activity)
	{
		this.activity = activity;

	}
	@Override
	public void onClick(View v)
	{
		Intent i = new Intent(activity.getBaseContext(), Settings.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i);
        activity.finish();
	}
}
