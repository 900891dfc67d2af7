// Engine stand-in: PointParticleEmitter, particles start at its point.
package org.anddev.andengine.d.b.a;

public class c {
	private float x, y;

	public c(final float x, final float y) {
		a(x, y);
	}

	public void a(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
