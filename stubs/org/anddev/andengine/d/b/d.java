// Engine stand-in: Particle, a sprite that moves at its velocity (pixels a second) and ages.
package org.anddev.andengine.d.b;

public class d extends org.anddev.andengine.d.f.d {
	private float velocityX, velocityY, age;
	boolean expired;

	public d(final float x, final float y, final org.anddev.andengine.opengl.c.c.b_2 region) {
		super(x, y, region);
	}

	public void b(final float velocityX, final float velocityY) {
		this.velocityX = velocityX;
		this.velocityY = velocityY;
	}

	public float getAge() {
		return age;
	}

	public void expire() {
		expired = true;
	}

	@Override
	protected void e(final float seconds) {
		super.e(seconds);
		age += seconds;
		a(f() + velocityX * seconds, g() + velocityY * seconds);
	}
}
