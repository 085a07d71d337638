/*
 * On click, starts a view intent for a fixed market search URI. Unlike the other about buttons, it
 * does not use the package name.
 */
package com.brimero.minidinolite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the maker's page in the store.
 */
class ImageButton03ClickListener implements View.OnClickListener
{
	final AboutClickListener about;
	ImageButton03ClickListener(AboutClickListener about)
	{
		this.about = about;
	}
	@Override
	public void onClick(View v)
	{
		about.settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Brimero")));
	}
}
