// Engine stand-in: ParticleSystem. While spawning is on (b(true)) it makes particles at its emitter,
// sets them up with its initializers and changes them with its modifiers until they expire.
package org.anddev.andengine.d.b;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends org.anddev.andengine.d.e.c {
	/**
	 * This stub fixes the rate at 30 a second and the cap at 40, while AndEngine's ParticleSystem
	 * takes its minimum rate, maximum rate and particle maximum as constructor arguments.
	 */
	private static final float RATE = 30;
	private static final int MAXIMUM = 40;
	private final org.anddev.andengine.d.b.a.c emitter;
	private final org.anddev.andengine.opengl.c.c.b_2 region;
	private final List<org.anddev.andengine.d.b.b.b> initializers = new ArrayList<org.anddev.andengine.d.b.b.b>();
	private final List<org.anddev.andengine.d.b.c.b> modifiers = new ArrayList<org.anddev.andengine.d.b.c.b>();
	private final List<d> particles = new ArrayList<d>();
	private boolean spawning;
	private float due;

	public b_2(final org.anddev.andengine.d.b.a.c emitter, final org.anddev.andengine.opengl.c.c.b_2 region) {
		super(0, 0, 0, 0);
		this.emitter = emitter;
		this.region = region;
	}

	public void a(final org.anddev.andengine.d.b.b.b initializer) {
		initializers.add(initializer);
	}

	public void a(final org.anddev.andengine.d.b.c.b modifier) {
		modifiers.add(modifier);
	}

	public void b(final boolean spawning) {
		this.spawning = spawning;
	}

	@Override
	protected void e(final float seconds) {
		super.e(seconds);
		for (final d particle : new ArrayList<d>(particles)) {
			for (final org.anddev.andengine.d.b.c.b modifier : modifiers) {
				modifier.a(particle);
			}
			if (particle.expired) {
				particles.remove(particle);
				c(particle);
			}
		}
		if (spawning) {
			due += RATE * seconds;
			for (; due >= 1 && particles.size() < MAXIMUM; due--) {
				final d particle = new d(emitter.getX() - region.b() / 2f, emitter.getY() - region.c() / 2f, region);
				for (final org.anddev.andengine.d.b.b.b initializer : initializers) {
					initializer.a(particle);
				}
				particles.add(particle);
				b(particle);
			}
		}
	}
}
