// Engine stand-in: IParticleInitializer, sets up each new particle.
package org.anddev.andengine.d.b.b;

public interface b {
	void a(org.anddev.andengine.d.b.d particle);
}
