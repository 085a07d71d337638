/*
 * Opens a cancelable full-width dialog about sound volume from the Settings screen.
 */
package com.brimero.minidinolite;

import android.app.Dialog;
import android.preference.Preference;
import android.view.WindowManager;

class SoundVolumeClickListener
	implements Preference.OnPreferenceClickListener
{

	final Settings settings;

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		// The Settings activity serves as the dialog's context.
		Dialog dialog = new Dialog(settings);
		dialog.setContentView(R.layout.sound_volume_info);
		dialog.setTitle("Sound volume");
		dialog.setCancelable(true);
		WindowManager.LayoutParams layoutparams = dialog.getWindow().getAttributes();
		// The width is set on the dialog's own window.
		layoutparams.width = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.getWindow().setAttributes(layoutparams);
		dialog.show();
		// Returning true stops further handling of this preference click.
		return true;
	}

	SoundVolumeClickListener(Settings settings)
	{
		this.settings = settings;
	}
}
