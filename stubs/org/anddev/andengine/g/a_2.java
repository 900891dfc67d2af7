// Engine stand-in: Debug, logs through android.util.Log.
package org.anddev.andengine.g;

public final class a_2 {
	public static void a(final Throwable t) {
		android.util.Log.e("AndEngine", t.toString(), t);
	}
}
