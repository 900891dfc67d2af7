// Engine stand-in: a short one-shot modifier (half a second) that only tells its listener.
package org.anddev.andengine.d.a;

public class i extends c {
	public i(final f listener) {
		super(0.5f, listener);
	}
}
