/*
 * Fills the inherited int array with text vertices, two triangles per character stored as raw
 * float bits, and places each line by the alignment given at construction. It then passes the
 * array to the inherited buffer data and calls the inherited e().
 */
package org.anddev.andengine.opengl.e;

import org.anddev.andengine.g.c_2;

public final class c extends d {
	private final c_2 c;

	public c(final int capacity, final c_2 alignment) {
		// Each glyph takes twelve ints: six vertices of two coordinates. So all lines together
		// must hold at most capacity characters.
		super(3 * 4 * capacity);
		this.c = alignment;
	}

	/**
	 * Writes two triangles per glyph of every line into the buffer. Each line
	 * is aligned within maxWidth using its entry in width.
	 */
	public final synchronized void a( final org.anddev.andengine.opengl.b.a font,
			final int maxWidth, final int[] width, final String[] lines ) {
		int currentBufferLength = 0;
		final int[] buffer = this.a;

		final int lineHeight = font.b();

		int x;
		int y;

		for ( int i = 0, len = lines.length; i < len; ++i ) {
			final String line = lines[i];
			switch ( this.c ) {
				case CENTER:
					// Subtraction binds before the shift, so maxWidth 100 and width 60 give 40 >>
					// 1 = 20.
					x = (maxWidth - width[i] >> 1);
					break;
				case RIGHT:
					x = maxWidth - width[i];
					break;
				default:
					x = 0;
					break;
			}

			// Lines are spaced font.b() + font.a() apart, while each glyph is only font.b() tall.
			y = i * (font.b() + font.a());

			final int ytemp = Float.floatToRawIntBits( y );

			for ( int j = 0, jlen = line.length(); j < jlen; ++j ) {
				final org.anddev.andengine.opengl.b.d letter = font.a( line.charAt( j ) );
				// The glyph's right edge comes from letter.b, while the pen advances by letter.a.
				final int xtemp = Float.floatToRawIntBits( x + letter.b );

				final int lefttop = Float.floatToRawIntBits( x );
				final int leftbottom = Float.floatToRawIntBits( y
						+ lineHeight );
				final int rightbottom = xtemp;
				final int righttop = xtemp;

				/* Add the current glyph at the current position. */
				buffer[currentBufferLength++] = lefttop;
				// The first triangle runs left-top, left-bottom, right-bottom, and the second runs
				// right-bottom, right-top, left-top.
				buffer[currentBufferLength++] = ytemp;

				buffer[currentBufferLength++] = lefttop;
				buffer[currentBufferLength++] = leftbottom;

				buffer[currentBufferLength++] = rightbottom;
				buffer[currentBufferLength++] = leftbottom;

				buffer[currentBufferLength++] = rightbottom;
				buffer[currentBufferLength++] = leftbottom;

				buffer[currentBufferLength++] = righttop;
				buffer[currentBufferLength++] = ytemp;

				buffer[currentBufferLength++] = lefttop;
				buffer[currentBufferLength++] = ytemp;

				x += letter.a;
			}

		}

		final org.anddev.andengine.opengl.d.a bufferData = this.b_3;

		bufferData.a();
		bufferData.a( buffer );
		bufferData.a();

		super.e();
	}
}
