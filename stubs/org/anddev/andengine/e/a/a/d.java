// Engine stand-in: PhysicsWorld, a libGDX Box2D world stepped as an update handler; after each step
// it runs its own update handlers (the physics connectors among them).
package org.anddev.andengine.e.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.c.b.b_2;

public class d implements b_2 {
	/** Pixels a metre. */
	public static final float PIXEL_TO_METER_RATIO = 32;
	final World world;
	private final List<b_2> updateHandlers = new ArrayList<b_2>();

	public d(final Vector2 gravity) {
		Box2D.init();
		this.world = new World(gravity, false);
	}

	public void a(final Vector2 gravity) {
		world.setGravity(gravity);
	}

	public void a(final b_2 updateHandler) {
		updateHandlers.add(updateHandler);
	}

	/** Clears the forces on the bodies. */
	public void b() {
		world.clearForces();
	}

	@Override
	public void a(final float secondsElapsed) {
		world.step(secondsElapsed, 8, 3);
		for (final b_2 updateHandler : new ArrayList<b_2>(updateHandlers)) {
			updateHandler.a(secondsElapsed);
		}
	}

	@Override
	public void p() {
	}
}
