// Engine stand-in: IOnSceneTouchListener, told of touches no child scene or menu item took.
package org.anddev.andengine.d.d;

public interface d {
	boolean a_(org.anddev.andengine.f.a.a_2 touchEvent);
}
