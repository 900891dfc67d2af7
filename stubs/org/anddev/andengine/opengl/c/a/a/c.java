// Engine stand-in: the factory of texture regions read from asset images; a region takes the size
// of its image, which must fit the atlas at the given position.
package org.anddev.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class c {
	/** A region of the whole image, placed at texY in the atlas. */
	public static org.anddev.andengine.opengl.c.c.b_2 a(final a_2 atlas, final Context context, final String path, final int texY) {
		final BitmapFactory.Options bounds = readBounds(atlas, context, path, texY);
		return new org.anddev.andengine.opengl.c.c.b_2(bounds.outWidth, bounds.outHeight);
	}

	/** A region of two tiles side by side. */
	public static org.anddev.andengine.opengl.c.c.c a(final a_2 atlas, final Context context, final String path) {
		final BitmapFactory.Options bounds = readBounds(atlas, context, path, 0);
		return new org.anddev.andengine.opengl.c.c.c(bounds.outWidth, bounds.outHeight, 2, 1);
	}

	private static BitmapFactory.Options readBounds(final a_2 atlas, final Context context, final String path, final int texY) {
		final BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing texture " + path, e);
		}
		if (bounds.outWidth > atlas.width || texY + bounds.outHeight > atlas.height) {
			throw new IllegalArgumentException(path + " does not fit its texture atlas");
		}
		return bounds;
	}
}
