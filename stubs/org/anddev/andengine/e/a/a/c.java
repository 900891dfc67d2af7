// Engine stand-in: PhysicsFactory, fixture definitions and box bodies the size of a shape.
package org.anddev.andengine.e.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public final class c {
	public static FixtureDef a(final float density, final float elasticity, final float friction, final short category, final short mask) {
		final FixtureDef fixture = new FixtureDef();
		fixture.density = density;
		fixture.restitution = elasticity;
		fixture.friction = friction;
		fixture.filter.categoryBits = category;
		fixture.filter.maskBits = mask;
		return fixture;
	}

	/** A box body around the shape's scaled bounds, its centre at the shape's centre. */
	public static Body a(final d physicsWorld, final org.anddev.andengine.d.e.c shape, final BodyDef.BodyType type, final FixtureDef fixture) {
		final BodyDef definition = new BodyDef();
		definition.type = type;
		definition.position.set((shape.f() + shape.b() / 2) / d.PIXEL_TO_METER_RATIO, (shape.g() + shape.getHeight() / 2) / d.PIXEL_TO_METER_RATIO);
		final Body body = physicsWorld.world.createBody(definition);
		final PolygonShape box = new PolygonShape();
		box.setAsBox(shape.B() / 2 / d.PIXEL_TO_METER_RATIO, shape.A() / 2 / d.PIXEL_TO_METER_RATIO);
		fixture.shape = box;
		body.createFixture(fixture);
		box.dispose();
		return body;
	}
}
