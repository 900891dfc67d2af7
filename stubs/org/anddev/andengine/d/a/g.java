// Engine stand-in: LoopEntityModifier, runs a modifier again and again (forever when the count is
// 0 or less), telling its listener after each loop.
package org.anddev.andengine.d.a;

public class g extends c {
	private final c modifier;
	private final int loopCount;
	private final h listener;
	private int loop;

	public g(final c modifier) {
		this(modifier, 0, null);
	}

	public g(final c modifier, final int loopCount) {
		this(modifier, loopCount, null);
	}

	public g(final c modifier, final int loopCount, final h listener) {
		super(0, null);
		this.modifier = modifier;
		this.loopCount = loopCount;
		this.listener = listener;
	}

	@Override
	public float update(final org.anddev.andengine.d.e.c shape, float seconds) {
		while (seconds > 0 && !isFinished()) {
			seconds = modifier.update(shape, seconds);
			if (!modifier.isFinished()) {
				break;
			}
			loop++;
			if (listener != null) {
				listener.a(loop - 1, loopCount);
			}
			if (loopCount > 0 && loop >= loopCount) {
				return super.update(shape, seconds);
			}
			modifier.reset();
		}
		return 0;
	}

	@Override
	public void reset() {
		super.reset();
		modifier.reset();
		loop = 0;
	}
}
