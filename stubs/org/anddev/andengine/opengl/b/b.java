// Engine stand-in: FontFactory, makes fonts from the typefaces in the assets.
package org.anddev.andengine.opengl.b;

import android.content.Context;
import android.graphics.Typeface;

public final class b {
	private static String assetBasePath = "";

	public static void a(final String basePath) {
		assetBasePath = basePath;
	}

	public static a a(final org.anddev.andengine.opengl.c.a.a.a_2 texture, final Context context, final String file, final float size, final int color) {
		return new a(texture, Typeface.createFromAsset(context.getAssets(), assetBasePath + file), size, color);
	}
}
