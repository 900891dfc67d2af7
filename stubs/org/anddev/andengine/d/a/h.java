// Engine stand-in: listener of a loop modifier, told after each loop (counted from 0) and the loop count.
package org.anddev.andengine.d.a;

public interface h {
	void a(int loop, int loopCount);
}
