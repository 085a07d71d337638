/*
 * Shows a full-width dialog about the settings shortcut, with a checkbox whose clicks go to a
 * ShortcutCheckListener built with this listener and the checkbox.
 */
package com.brimero.minidinolite;

import android.app.Dialog;
import android.preference.Preference;
import android.view.WindowManager;
import android.widget.CheckBox;

class ShortcutInfoClickListener
	implements Preference.OnPreferenceClickListener
{

	final Settings settings;

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		Dialog dialog = new Dialog(settings);
		dialog.setContentView(R.layout.layout_settings_shortcut);
		dialog.setTitle("Info about settings shortcut");
		dialog.setCancelable(true);
		WindowManager.LayoutParams layoutparams = dialog.getWindow().getAttributes();
		layoutparams.width = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.getWindow().setAttributes(layoutparams);
		CheckBox checkbox = dialog.findViewById(R.id.checkbox012);
		// Seeded from the stored flag each time the dialog opens.
		checkbox.setChecked(Settings.settingsShortcut);
		checkbox.setOnClickListener(new ShortcutCheckListener(this, checkbox));
		dialog.show();
		// Returning true marks the preference click as handled.
		return true;
	}

	ShortcutInfoClickListener(Settings settings)
	{
		this.settings = settings;
	}
}
