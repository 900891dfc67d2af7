// Engine stand-in: SpriteMenuItem(id, region).
package org.anddev.andengine.d.d.b.b;

public class b extends org.anddev.andengine.d.f.d implements a {
	private final int id;

	public b(final int id, final org.anddev.andengine.opengl.c.c.b_2 region) {
		super(0, 0, region);
		this.id = id;
	}

	@Override
	public int a() {
		return id;
	}
}
