/*
 * Loads two sound effects into a SoundPool and plays them when Settings.soundEnabled is set;
 * loadSounds must run before either play method, and releaseSounds frees the pool.
 */
package com.brimero.minidinolite;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

public class SoundManager {
	private SoundPool soundPool;
	private int[] soundIds = new int[1];
	private int heartSoundId;
	
	public void releaseSounds() {
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
			Log.i(">>>>>>>>>>>>>>", "Sound Released!");
		}
	}

	public void loadSounds(Context context) {
		for (int i = 0; i < soundIds.length; i++) {
			// -1 marks a sound as not loaded, and the play methods skip it.
			soundIds[i] = -1;
		}
		heartSoundId = -1;
		
		// Up to 8 sounds can play at once on the music stream.
		soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		soundIds[0] = soundPool.load(context, R.raw.plant_dino, 1);
		heartSoundId = soundPool.load(context, R.raw.heart_poping, 1);
	}
	
	public void playDinoSound() {
		if(Settings.soundEnabled) {
			if (soundIds[0] != -1) {
				soundPool.play(soundIds[0], 1, 1, 0, 0, 1);
			}
		}
	}
	
	public void playHeartSound() {
		if(Settings.soundEnabled) {
			if (heartSoundId != -1) {
				soundPool.play(heartSoundId, 1, 1, 0, 0, 1);
			}
		}
	}
}
