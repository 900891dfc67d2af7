// Engine stand-in: ExpireModifier, ends a particle's life after LIFETIME seconds.
package org.anddev.andengine.d.b.c;

public class a implements b {
	public static final float LIFETIME = 0.6f;

	@Override
	public void a(final org.anddev.andengine.d.b.d particle) {
		if (particle.getAge() >= LIFETIME) {
			particle.expire();
		}
	}
}
