// Engine stand-in: Music. No device plays it; it keeps whether it is playing and looping.
package org.anddev.andengine.a.a;

public class a {
	private boolean playing;
	private boolean looping;

	public boolean e() {
		return playing;
	}

	public void f() {
		playing = true;
	}

	/** Resumes. */
	public void g() {
		playing = true;
	}

	/** Pauses. */
	public void h() {
		playing = false;
	}

	public void i() {
		looping = true;
	}

}
