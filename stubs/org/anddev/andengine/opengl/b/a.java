// Engine stand-in: Font, measures its letters with Android's Paint in the given typeface, size and
// colour; b() is the line height and a() the gap between lines.
package org.anddev.andengine.opengl.b;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class a {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int color;
	private final int lineHeight;
	private final int lineGap;
	private final Map<Character, d> letters = new HashMap<Character, d>();

	public a(final org.anddev.andengine.opengl.c.a.a.a_2 texture, final Typeface typeface, final float size, final int color) {
		this.color = color;
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		final Paint.FontMetrics metrics = paint.getFontMetrics();
		this.lineHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
		this.lineGap = (int) Math.ceil(metrics.leading);
	}

	public int getColor() {
		return color;
	}

	public int b() {
		return lineHeight;
	}

	public int a() {
		return lineGap;
	}

	public synchronized d a(final char character) {
		d letter = letters.get(character);
		if (letter == null) {
			final int advance = Math.round(paint.measureText(String.valueOf(character)));
			letter = new d(advance, advance);
			letters.put(character, letter);
		}
		return letter;
	}
}
