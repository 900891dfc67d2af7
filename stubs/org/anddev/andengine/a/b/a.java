// Engine stand-in: Sound. No device plays it; it keeps whether it is playing, how often it was
// started and its volume.
package org.anddev.andengine.a.b;

public class a {
	private boolean playing;
	private int playCount;
	private float leftVolume = 1, rightVolume = 1;

	public void e() {
		playing = true;
		playCount++;
	}

	public void c() {
		playing = false;
	}

	public void a(final float leftVolume, final float rightVolume) {
		this.leftVolume = leftVolume;
		this.rightVolume = rightVolume;
	}

	public boolean isPlaying() {
		return playing;
	}

	public int getPlayCount() {
		return playCount;
	}
}
