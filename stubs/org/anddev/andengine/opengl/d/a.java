// Engine stand-in: the data of a vertex buffer; a copy of the ints last put into it.
package org.anddev.andengine.opengl.d;

public final class a {
	private int[] data = new int[0];

	/** Rewinds; a whole-array copy keeps no position. */
	public void a() {
	}

	public void a(final int[] data) {
		this.data = data.clone();
	}

	public int[] getData() {
		return data;
	}
}
