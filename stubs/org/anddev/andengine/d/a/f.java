// Engine stand-in: listener of a modifier; a(...) when it starts, b(...) when it has finished.
package org.anddev.andengine.d.a;

public interface f {
	void a(Object shape);

	void b(Object shape);
}
