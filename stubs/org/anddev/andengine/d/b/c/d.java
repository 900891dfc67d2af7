// Engine stand-in: ScaleModifier of particles, shrinks them over their life.
package org.anddev.andengine.d.b.c;

public class d implements b {
	@Override
	public void a(final org.anddev.andengine.d.b.d particle) {
		particle.c(Math.max(0, 1 - particle.getAge() / a.LIFETIME));
	}
}
