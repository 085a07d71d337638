/*
 * Copies the dialog checkbox's state into Settings.settingsShortcut on each click.
 * Settings.onPause later saves it as "sSettingsShortcut".
 */
package com.brimero.minidinolite;

import android.view.View;
import android.widget.CheckBox;

class ShortcutCheckListener implements View.OnClickListener
{
	final ShortcutInfoClickListener parent;
	private final CheckBox checkBox;
	
	ShortcutCheckListener(ShortcutInfoClickListener parent, CheckBox checkBox)
	{
		this.parent = parent;
		this.checkBox = checkBox;

	}
	@Override
	public void onClick(View v)
	{
		if(checkBox.isChecked()){
			Settings.settingsShortcut = true;
		} else {
			Settings.settingsShortcut = false;
		}
	}
	
}
