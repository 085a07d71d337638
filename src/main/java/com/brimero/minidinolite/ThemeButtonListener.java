package com.brimero.minidinolite;

import android.content.Intent;
import android.view.View;

/**
 * Opens the theme list from the settings screen.
 */
class ThemeButtonListener implements View.OnClickListener
{
	final Settings settings;
	ThemeButtonListener(Settings settings)
	{
		this.settings = settings;
	}
	@Override
	public void onClick(View v)
	{
		// An explicit intent, so only ThemeList opens. Settings is not finished and stays beneath
		// it.
		settings.startActivity(new Intent(settings, ThemeList.class));
	}
}
