// Engine stand-in: IOnMenuItemClickListener; true means the click was handled.
package org.anddev.andengine.d.d.b;

public interface b_2 {
	boolean a(a_2 menuScene, org.anddev.andengine.d.d.b.b.a item);
}
