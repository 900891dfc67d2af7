// Engine stand-in: MusicFactory, loads music from the assets; a missing file throws IOException.
package org.anddev.andengine.a.a;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class b {
	private static String assetBasePath = "";

	public static void a(final String basePath) {
		assetBasePath = basePath;
	}

	public static a a(final c musicManager, final Context context, final String file) throws IOException {
		try (InputStream in = context.getAssets().open(assetBasePath + file)) {
			return new a();
		}
	}
}
