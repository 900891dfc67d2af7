// Engine stand-in: TextMenuItem(font, text), id 0.
package org.anddev.andengine.d.d.b.b;

/**
 * Always 0 here; AndEngine's TextMenuItem returns the id it is given.
 */
public class c extends org.anddev.andengine.d.g.b implements a {
	public c(final org.anddev.andengine.opengl.b.a font, final String text) {
		super(0, 0, font, text);
	}

	@Override
	public int a() {
		return 0;
	}
}
