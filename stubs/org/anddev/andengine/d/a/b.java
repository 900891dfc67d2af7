// Engine stand-in: a timed modifier of the first value's duration that leaves the shape as it is.
package org.anddev.andengine.d.a;

public class b extends c {
	public b(final float duration, final float from, final float to, final float unused) {
		super(duration, null);
	}
}
