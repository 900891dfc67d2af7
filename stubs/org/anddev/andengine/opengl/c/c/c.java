// Engine stand-in: TiledTextureRegion; b() and c() are the size of one tile.
package org.anddev.andengine.opengl.c.c;

public class c extends b_2 {
	private final int tileCount;

	public c(final int width, final int height, final int columns, final int rows) {
		super(width / columns, height / rows);
		this.tileCount = columns * rows;
	}

	public int getTileCount() {
		return tileCount;
	}
}
