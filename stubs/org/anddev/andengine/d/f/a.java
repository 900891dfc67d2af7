// Engine stand-in: AnimatedSprite, a sprite of a tiled region that steps through its tiles.
package org.anddev.andengine.d.f;

public class a extends d {
	private final int tileCount;
	private long[] frameDurations;
	private long frameElapsed;
	private int tile;

	public a(final float x, final float y, final org.anddev.andengine.opengl.c.c.c region) {
		super(x, y, region);
		this.tileCount = region.getTileCount();
	}

	/** Animates through the tiles, each shown for its duration in milliseconds. */
	public void a(final long[] frameDurations) {
		this.frameDurations = frameDurations;
		this.frameElapsed = 0;
		this.tile = 0;
	}

	@Override
	protected void e(final float seconds) {
		super.e(seconds);
		if (frameDurations != null) {
			frameElapsed += (long) (seconds * 1000);
			while (frameElapsed >= frameDurations[tile % frameDurations.length]) {
				frameElapsed -= frameDurations[tile % frameDurations.length];
				tile = (tile + 1) % Math.min(tileCount, frameDurations.length);
			}
		}
	}
}
