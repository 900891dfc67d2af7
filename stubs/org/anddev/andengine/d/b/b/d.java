// Engine stand-in: AlphaInitializer, particles start fully opaque.
package org.anddev.andengine.d.b.b;

public class d implements b {
	@Override
	public void a(final org.anddev.andengine.d.b.d particle) {
		particle.d(1.0f);
	}
}
