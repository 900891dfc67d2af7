// Engine stand-in: AlphaModifier, fades a shape's alpha from one value to another.
package org.anddev.andengine.d.a;

public class a extends c {
	private final float from;
	private final float to;

	public a(final float duration, final float from, final float to) {
		this(duration, from, to, null);
	}

	public a(final float duration, final float from, final float to, final f listener) {
		super(duration, listener);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(final org.anddev.andengine.d.e.c shape, final float progress) {
		shape.d(from + (to - from) * progress);
	}
}
