// Engine stand-in: TimerHandler, calls its callback once when its time is up; p() starts it again.
package org.anddev.andengine.c.b.c;

public class b implements org.anddev.andengine.c.b.b_2 {
	private final float seconds;
	private final a callback;
	private float elapsed;
	private boolean fired;

	public b(final float seconds, final a callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	@Override
	public void a(final float secondsElapsed) {
		if (!fired) {
			elapsed += secondsElapsed;
			if (elapsed >= seconds) {
				fired = true;
				callback.a();
			}
		}
	}

	@Override
	public void p() {
		elapsed = 0;
		fired = false;
	}
}
