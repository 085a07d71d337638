/*
 * Ad listener bound to a Settings instance; its one override defers to the superclass.
 */
package com.brimero.minidinolite;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener
{

	final Settings settings;

	@Override
	public void a()
	{
		super.a();
	}

	SettingsAdListener(Settings settings)
	{
		super();
		this.settings = settings;
	}
}
