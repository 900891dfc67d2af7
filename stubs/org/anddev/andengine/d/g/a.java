// Engine stand-in: ChangeableText, a Text whose a(text) lays out a new text.
package org.anddev.andengine.d.g;

public class a extends b {
	public a(final float x, final float y, final org.anddev.andengine.opengl.b.a font, final String text) {
		this(x, y, font, text, text.length());
	}

	public a(final float x, final float y, final org.anddev.andengine.opengl.b.a font, final String text, final int capacity) {
		super(x, y, font, text, capacity, org.anddev.andengine.g.c_2.LEFT);
	}

	public void a(final String text) {
		setText(text);
	}
}
