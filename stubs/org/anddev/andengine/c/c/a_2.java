// Engine stand-in: EngineOptions(orientation, resolution policy, camera). The option switches the
// game turns on (touch, sound, music, render options) need nothing here, so they return the options.
package org.anddev.andengine.c.c;

public class a_2 {
	private final org.anddev.andengine.c.a.a_2 camera;

	public a_2(final b orientation, final org.anddev.andengine.c.c.a.c resolutionPolicy, final org.anddev.andengine.c.a.a_2 camera) {
		this.camera = camera;
	}

	public org.anddev.andengine.c.a.a_2 getCamera() {
		return camera;
	}

	public a_2 a() {
		return this;
	}

	public a_2 b() {
		return this;
	}

	public a_2 i() {
		return this;
	}

	public a_2 k() {
		return this;
	}
}
