// Engine stand-in: IParticleModifier, changes each particle by its age, every update.
package org.anddev.andengine.d.b.c;

public interface b {
	void a(org.anddev.andengine.d.b.d particle);
}
