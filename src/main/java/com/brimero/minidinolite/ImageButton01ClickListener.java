/*
 * On click, builds a market details URI from the package name of the context held in the given
 * about listener's settings field, and starts a view intent for it.
 */
package com.brimero.minidinolite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store.
 */
class ImageButton01ClickListener implements View.OnClickListener
{
	/**
	 * Only the settings context is used from this listener.
	 */
	final AboutClickListener about;
	ImageButton01ClickListener(AboutClickListener about)
	{
		this.about = about;
	}
	@Override
	public void onClick(View v)
	{
		about.settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + about.settings.getPackageName())));
	}
}
