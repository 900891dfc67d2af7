// Engine stand-in: FPSLogger, logs the frames per second every five seconds.
package org.anddev.andengine.d.h;

import android.util.Log;

public class a implements org.anddev.andengine.c.b.b_2 {
	private float seconds;
	private int frames;

	@Override
	public void a(final float secondsElapsed) {
		seconds += secondsElapsed;
		frames++;
		if (seconds >= 5) {
			Log.d("AndEngine", "FPS: " + frames / seconds);
			p();
		}
	}

	@Override
	public void p() {
		seconds = 0;
		frames = 0;
	}
}
