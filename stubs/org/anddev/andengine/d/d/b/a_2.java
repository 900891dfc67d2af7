// Engine stand-in: MenuScene(camera), a camera scene of items. A touch released on an item calls
// the click listener; items are tried in the order they were added until the listener handles one.
package org.anddev.andengine.d.d.b;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.d.b.b.a;

public class a_2 extends org.anddev.andengine.d.d.b_2 {
	private final List<a> items = new ArrayList<a>();
	private b_2 listener;

	public a_2(final org.anddev.andengine.c.a.a_2 camera) {
		cameraScene = true;
	}

	public void a(final org.anddev.andengine.d.d.b.b.b item) {
		addItem(item);
	}

	public void a(final org.anddev.andengine.d.d.b.b.c item) {
		addItem(item);
	}

	private void addItem(final org.anddev.andengine.d.e.c item) {
		b(item);
		items.add((a) item);
	}

	public List<a> getItems() {
		return items;
	}

	public void a(final b_2 listener) {
		this.listener = listener;
	}

	/** Resets the items: modifiers removed, fully opaque. */
	public void v() {
		for (final a item : items) {
			((org.anddev.andengine.d.e.c) item).m();
		}
	}

	@Override
	protected boolean onAreaTouched(final org.anddev.andengine.f.a.a_2 event) {
		for (final a item : new ArrayList<a>(items)) {
			if (((org.anddev.andengine.d.e.c) item).contains(event.b(), event.c())) {
				if (!event.g()) {
					return true;
				}
				if (listener != null && listener.a(this, item)) {
					return true;
				}
			}
		}
		return false;
	}
}
