// Engine stand-in: a modifier that changes a shape over a duration, then tells its listener.
package org.anddev.andengine.d.a;

public abstract class c {
	private final float duration;
	private final f listener;
	private float elapsed;
	private boolean started;
	private boolean finished;

	protected c(final float duration, final f listener) {
		this.duration = duration;
		this.listener = listener;
	}

	/** Advances the modifier; returns the seconds it did not use. */
	public float update(final org.anddev.andengine.d.e.c shape, final float seconds) {
		if (finished) {
			return seconds;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.a(shape);
			}
		}
		final float used = Math.min(seconds, duration - elapsed);
		elapsed += used;
		apply(shape, duration <= 0 ? 1 : elapsed / duration);
		if (elapsed >= duration) {
			finished = true;
			if (listener != null) {
				listener.b(shape);
			}
		}
		return seconds - used;
	}

	/** progress runs from 0 to 1. */
	protected void apply(final org.anddev.andengine.d.e.c shape, final float progress) {
	}

	public boolean isFinished() {
		return finished;
	}

	public void reset() {
		elapsed = 0;
		started = false;
		finished = false;
	}
}
