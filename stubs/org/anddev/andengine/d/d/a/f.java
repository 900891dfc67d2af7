// Engine stand-in: ParallaxEntity, a shape that scrolls at the given factor of the background.
package org.anddev.andengine.d.d.a;

public class f {
	final float factor;
	final org.anddev.andengine.d.e.c shape;

	public f(final float factor, final org.anddev.andengine.d.e.c shape) {
		this.factor = factor;
		this.shape = shape;
	}
}
