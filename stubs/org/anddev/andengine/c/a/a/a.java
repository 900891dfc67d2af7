// Engine stand-in: HUD, a camera scene shown over the camera.
package org.anddev.andengine.c.a.a;

public class a extends org.anddev.andengine.d.d.b_2 {
	public a() {
		cameraScene = true;
	}
}
