package com.brimero.minidinolite;

import com.brimero.engine.entity.sprite.Sprite;

/**
 * Moves bubble.sprites[0] around restY within the spacing band and sways its width against its
 * height.
 */
public class Swinger 
{
	private boolean movingDown;
	private float offsetX;
	private float offsetY;
	private float baseSize;

	private final int segmentCount = 1; 
	private final int spacing = 10;
	
	private float[] posX = {80};
	private float[] restY = {530};
	private float[] currentY = new float[1];

	
	public Swinger()
	{
	
	}
	
	
	/**
	 * Each step moves by 8*timeStep (0.8) and reverses at restY plus or minus 10, so the position
	 * stays between 520 and 540.
	 */
	private void bounce(int theme)
	{
		// Move down unless it's too far
		if(movingDown && currentY[theme] > restY[theme]-spacing)
			currentY[theme] -= 8*LiveWallpaper.timeStep;
		else 
			movingDown = false;
		
		// Move up unless it's too far
		if(!movingDown && currentY[theme] < restY[theme]+spacing)
			currentY[theme] += 8*LiveWallpaper.timeStep;
		else movingDown = true;
	}
	
	private int direction = 1;
	private void sway(Sprite sprite)
	{
		//scale bubble up or down depending on direction
		if (sprite.getWidth() > baseSize*1.06f) direction = -1;
		// Width swings between 94% and 106% of the initial width, and the height moves by the
		// opposite amount.
		if (sprite.getWidth() < baseSize*0.94f) direction = 1;
		offsetX += 10*LiveWallpaper.timeStep*direction;
		offsetY = -offsetX;
		//alter bubble scale by offset amount
		sprite.setWidth(baseSize+offsetX);
		sprite.setHeight(baseSize+offsetY);	
	}
	
	public void init() {
		//set starting bubble point position
		for(int i = 0; i < segmentCount; i++)
		{
			currentY[i] = restY[i];
		}
		//set base size from starting bubble value
		this.baseSize = LiveWallpaper.bubble.sprites[0].getWidth();
	}
	
	public void update() 
	{
		bounce(Settings.themeIndex);
		sway(LiveWallpaper.bubble.sprites[0]);
		// Half the sway offset is subtracted from the position, so the scaling looks centred.
		LiveWallpaper.bubble.sprites[0].setPosition(posX[Settings.themeIndex]-offsetX*0.5f, currentY[Settings.themeIndex]-offsetY*0.5f);
	}

}
