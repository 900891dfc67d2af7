// Engine stand-in: IMenuItem, a shape of a menu with an id.
package org.anddev.andengine.d.d.b.b;

public interface a {
	int a();

	void a(int zIndex);

	void d(float alpha);

	void a(org.anddev.andengine.d.a.c modifier);
}
