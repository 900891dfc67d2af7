// Engine stand-in: TextureManager, keeps the atlases loaded for the renderer (none is here).
package org.anddev.andengine.opengl.c;

import java.util.ArrayList;
import java.util.List;

public class e {
	private final List<org.anddev.andengine.opengl.c.a.a.a_2> textures = new ArrayList<org.anddev.andengine.opengl.c.a.a.a_2>();

	public void a(final org.anddev.andengine.opengl.c.a.a.a_2 texture) {
		textures.add(texture);
	}
}
