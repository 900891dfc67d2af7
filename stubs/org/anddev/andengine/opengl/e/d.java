// Engine stand-in: a vertex buffer of a fixed number of ints, handed to the renderer (none is here)
// through its buffer data.
package org.anddev.andengine.opengl.e;

public abstract class d {
	protected final int[] a;
	protected final org.anddev.andengine.opengl.d.a b_3 = new org.anddev.andengine.opengl.d.a();
	private int updates;

	protected d(final int capacity) {
		this.a = new int[capacity];
	}

	/** The vertices as last handed on. */
	public int[] getVertices() {
		return b_3.getData();
	}

	/** Marks the buffer as changed. */
	protected void e() {
		updates++;
	}
}
