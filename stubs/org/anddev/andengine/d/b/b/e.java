// Engine stand-in: ColorInitializer, particles start flame orange.
package org.anddev.andengine.d.b.b;

public class e implements b {
	@Override
	public void a(final org.anddev.andengine.d.b.d particle) {
		particle.a(1.0f, 0.6f, 0.1f);
	}
}
