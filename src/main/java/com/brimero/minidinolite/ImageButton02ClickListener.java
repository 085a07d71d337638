/*
 * On click, puts the same market details URI, built from the package name, as plain text into a
 * send intent and starts it from the about listener's settings context.
 */
package com.brimero.minidinolite;

import android.content.Intent;
import android.view.View;

/**
 * Shares the link to this app's page in the store.
 */
class ImageButton02ClickListener implements View.OnClickListener
{
	final AboutClickListener about;
	ImageButton02ClickListener(AboutClickListener about)
	{
		this.about = about;
	}
	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The plain-text type is what lets apps that accept shared text receive the URI.
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, "market://details?id=" + about.settings.getPackageName());
		about.settings.startActivity(intent);
	}
}
