/*
 * Opens the about dialog when its preference is clicked, using the Settings activity as the
 * dialog's context. It fills in the version text from LiveWallpaper.versionName and gives three
 * image buttons their own listeners, each built with this object.
 */
package com.brimero.minidinolite;

import android.app.Dialog;
import android.preference.Preference;
import android.view.WindowManager;
import android.widget.TextView;

class AboutClickListener
	implements Preference.OnPreferenceClickListener
{

	/**
	 * Context for every dialog this listener builds; it is set once in the constructor.
	 */
	final Settings settings;

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		Dialog dialog = new Dialog(settings);
		dialog.setContentView(R.layout.about);
		dialog.setTitle("About");
		dialog.setCancelable(true);
		// The width is set on the dialog's own window.
		WindowManager.LayoutParams layoutparams = dialog.getWindow().getAttributes();
		layoutparams.width = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.getWindow().setAttributes(layoutparams);
		((TextView)dialog.findViewById(R.id.appVersion)).setText("app version " + LiveWallpaper.versionName);
		dialog.findViewById(R.id.ImageButton03).setOnClickListener(new ImageButton03ClickListener(this));
		dialog.findViewById(R.id.ImageButton02).setOnClickListener(new ImageButton02ClickListener(this));
		dialog.findViewById(R.id.ImageButton01).setOnClickListener(new ImageButton01ClickListener(this));
		dialog.show();
		// Returning true tells the preference framework the click was consumed.
		return true;
	}

	AboutClickListener(Settings settings)
	{
		this.settings = settings;
	}
}
