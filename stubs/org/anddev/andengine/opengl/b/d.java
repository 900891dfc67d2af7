// Engine stand-in: Letter, a glyph's advance (a) and width (b) in pixels.
package org.anddev.andengine.opengl.b;

public final class d {
	public final int a;
	public final int b;

	public d(final int advance, final int width) {
		this.a = advance;
		this.b = width;
	}
}
