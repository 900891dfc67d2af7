// Engine stand-in: Sprite, a shape the size of its texture region.
package org.anddev.andengine.d.f;

public class d extends org.anddev.andengine.d.e.c {
	public d(final float x, final float y, final org.anddev.andengine.opengl.c.c.b_2 region) {
		super(x, y, region.b(), region.c());
	}
}
