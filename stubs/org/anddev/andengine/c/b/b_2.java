// Engine stand-in: an update handler, called once a tick with the seconds elapsed.
package org.anddev.andengine.c.b;

public interface b_2 {
	void a(float secondsElapsed);

	/** Resets the handler. */
	void p();
}
