// Engine stand-in: Rectangle(x, y, width, height).
package org.anddev.andengine.d.c;

public class c extends org.anddev.andengine.d.e.c {
	public c(final float x, final float y, final float width, final float height) {
		super(x, y, width, height);
	}
}
