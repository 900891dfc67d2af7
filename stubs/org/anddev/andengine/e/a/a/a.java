// Engine stand-in: PhysicsConnector, puts the shape's centre at its body's position every step.
package org.anddev.andengine.e.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class a implements org.anddev.andengine.c.b.b_2 {
	private final org.anddev.andengine.d.e.c shape;
	private final Body body;

	public a(final org.anddev.andengine.d.e.c shape, final Body body) {
		this.shape = shape;
		this.body = body;
	}

	@Override
	public void a(final float secondsElapsed) {
		// Sets the position only; AndEngine's connector also copies the body's angle by default.
		final Vector2 position = body.getPosition();
		shape.a(position.x * d.PIXEL_TO_METER_RATIO - shape.b() / 2, position.y * d.PIXEL_TO_METER_RATIO - shape.getHeight() / 2);
	}

	@Override
	public void p() {
	}
}
