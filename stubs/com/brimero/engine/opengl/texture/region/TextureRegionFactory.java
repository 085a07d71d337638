/*
 * Stand-in for the 2D engine's region factory: reads an image's size from the app's assets and
 * returns a region of that size at the given offset of the atlas.
 */
package com.brimero.engine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.brimero.engine.opengl.texture.Texture;

import java.io.IOException;
import java.io.InputStream;

public class TextureRegionFactory {
	public static TextureRegion createFromAsset(Texture texture, Context context, String path, int x, int y) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try(InputStream in = context.getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch(IOException e) {
			throw new IllegalArgumentException("Missing asset " + path, e);
		}
		return new TextureRegion(texture, x, y, bounds.outWidth, bounds.outHeight);
	}
}
