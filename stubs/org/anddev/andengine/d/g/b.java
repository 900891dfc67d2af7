// Engine stand-in: Text. Its lines are laid out by the text vertex buffer (opengl.e.c), and its
// size is that of the laid-out glyphs.
package org.anddev.andengine.d.g;

public class b extends org.anddev.andengine.d.e.c {
	private final org.anddev.andengine.opengl.b.a font;
	private final org.anddev.andengine.opengl.e.c buffer;
	private final int capacity;
	private String text;

	public b(final float x, final float y, final org.anddev.andengine.opengl.b.a font, final String text) {
		this(x, y, font, text, text.length(), org.anddev.andengine.g.c_2.LEFT);
	}

	public b(final float x, final float y, final org.anddev.andengine.opengl.b.a font, final String text, final int capacity,
			final org.anddev.andengine.g.c_2 alignment) {
		super(x, y, 0, 0);
		this.font = font;
		this.capacity = capacity;
		this.buffer = new org.anddev.andengine.opengl.e.c(capacity, alignment);
		final int color = font.getColor();
		// Copies the font's colour into the shape's colour; in AndEngine that colour goes into the
		// glyph texture, and a Text's own colour stays white.
		a(android.graphics.Color.red(color) / 255f, android.graphics.Color.green(color) / 255f, android.graphics.Color.blue(color) / 255f);
		setText(text);
	}

	public String getText() {
		return text;
	}

	public int[] getVertices() {
		return buffer.getVertices();
	}

	/** Lays the text out; letters past the capacity are left out. */
	protected void setText(final String newText) {
		this.text = newText.length() > capacity ? newText.substring(0, capacity) : newText;
		final String[] lines = text.split("\n", -1);
		final int[] widths = new int[lines.length];
		int maxWidth = 0;
		int glyphs = 0;
		for (int i = 0; i < lines.length; i++) {
			for (int j = 0; j < lines[i].length(); j++) {
				widths[i] += font.a(lines[i].charAt(j)).a;
			}
			maxWidth = Math.max(maxWidth, widths[i]);
			glyphs += lines[i].length();
		}
		buffer.a(font, maxWidth, widths, lines);
		final int[] vertices = buffer.getVertices();
		float right = 0;
		float bottom = 0;
		for (int i = 0; i < glyphs * 12; i += 2) {
			right = Math.max(right, Float.intBitsToFloat(vertices[i]));
			bottom = Math.max(bottom, Float.intBitsToFloat(vertices[i + 1]));
		}
		width = right;
		height = bottom;
	}
}
