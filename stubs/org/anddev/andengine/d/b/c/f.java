// Engine stand-in: AlphaModifier of particles, fades them out over their life.
package org.anddev.andengine.d.b.c;

public class f implements b {
	@Override
	public void a(final org.anddev.andengine.d.b.d particle) {
		particle.d(Math.max(0, 1 - particle.getAge() / a.LIFETIME));
	}
}
