// Engine stand-in: TextureRegion, b() width and c() height.
package org.anddev.andengine.opengl.c.c;

public class b_2 {
	private final int width, height;

	public b_2(final int width, final int height) {
		this.width = width;
		this.height = height;
	}

	public int b() {
		return width;
	}

	public int c() {
		return height;
	}
}
