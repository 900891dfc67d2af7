// Engine stand-in: AutoParallaxBackground, scrolls its layers by b(change per second).
package org.anddev.andengine.d.d.a;

import java.util.ArrayList;
import java.util.List;

public class a {
	private final List<f> layers = new ArrayList<f>();
	private float changePerSecond;
	private float value;

	public void a(final f layer) {
		layers.add(layer);
	}

	public void b(final float changePerSecond) {
		this.changePerSecond = changePerSecond;
	}

	public void update(final float seconds) {
		value += changePerSecond * seconds;
	}
}
