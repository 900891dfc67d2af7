// Engine stand-in: FontManager, keeps the fonts loaded for the renderer (none is here).
package org.anddev.andengine.opengl.b;

import java.util.ArrayList;
import java.util.List;

public class c {
	private final List<a> fonts = new ArrayList<a>();

	public void a(final a font) {
		fonts.add(font);
	}
}
