// Engine stand-in: Camera, an 800 x 480 view of the scene around its centre; it may chase an
// entity and carries the HUD.
package org.anddev.andengine.c.a;

public class a_2 {
	public static final float WIDTH = 800, HEIGHT = 480;
	private float centerX = WIDTH / 2, centerY = HEIGHT / 2;
	private org.anddev.andengine.d.c_2 chaseEntity;
	private org.anddev.andengine.c.a.a.a hud;

	public void a(final float centerX, final float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
	}

	public float k() {
		return centerX;
	}

	public float getMinX() {
		return centerX - WIDTH / 2;
	}

	public float getMinY() {
		return centerY - HEIGHT / 2;
	}

	/** Chases the entity; null stops chasing. */
	public void a(final org.anddev.andengine.d.c_2 chaseEntity) {
		this.chaseEntity = chaseEntity;
	}

	/** Stops chasing. */
	public void a() {
		chaseEntity = null;
	}

	/** Removes the HUD. */
	public void b() {
		hud = null;
	}

	/** Moves the centre to the chased entity at once. */
	public void q() {
		if (chaseEntity != null) {
			final float[] center = chaseEntity.getSceneCenterCoordinates();
			a(center[0], center[1]);
		}
	}

	public void a(final org.anddev.andengine.c.a.a.a hud) {
		this.hud = hud;
	}

	public void update(final float seconds) {
		q();
		if (hud != null) {
			hud.update(seconds);
		}
	}
}
