// Engine stand-in: BitmapTextureAtlas(width, height, options).
package org.anddev.andengine.opengl.c.a.a;

public class a_2 {
	final int width, height;

	/**
	 * No power-of-two check; AndEngine's atlas throws on other sizes.
	 */
	public a_2(final int width, final int height, final org.anddev.andengine.opengl.c.f options) {
		this.width = width;
		this.height = height;
	}
}
