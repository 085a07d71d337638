package com.brimero.minidinolite;

/**
 * State for one rising zzz particle; ZzzEffect does all the updating.
 */
public class ZzzParticle
{
	float x,y,alpha,scale;
	com.brimero.engine.d.f.b sprite;
	final ZzzEffect owner;

	public ZzzParticle(ZzzEffect owner)
	{
		this.owner = owner;
	}
}
