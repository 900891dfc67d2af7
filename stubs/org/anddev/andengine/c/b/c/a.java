// Engine stand-in: the callback of a TimerHandler.
package org.anddev.andengine.c.b.c;

public interface a {
	void a();
}
