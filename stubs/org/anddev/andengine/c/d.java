// Engine stand-in: the engine the game makes.
package org.anddev.andengine.c;

public class d extends a_2 {
	public d(final org.anddev.andengine.c.c.a_2 options) {
		super(options);
	}
}
