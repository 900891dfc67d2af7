// Engine stand-in: Shape, the base of everything placed in a scene. Nothing is drawn; a shape keeps
// its place, size, scale (about its centre), colour, alpha, visibility, tag, z-index, children,
// modifiers and update handlers, and is updated once a tick.
package org.anddev.andengine.d.e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.anddev.andengine.c.b.b_2;

public class c implements org.anddev.andengine.d.c_2 {
	private float x, y, scale = 1;
	protected float width, height;
	private float red = 1, green = 1, blue = 1, alpha = 1;
	private boolean visible = true, ignoreUpdate, culling;
	private Object tag;
	private int zIndex;
	private c parent;
	private final List<c> children = new ArrayList<c>();
	private final List<org.anddev.andengine.d.a.c> modifiers = new ArrayList<org.anddev.andengine.d.a.c>();
	private final List<b_2> updateHandlers = new ArrayList<b_2>();

	public c(final float x, final float y, final float width, final float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float f() {
		return x;
	}

	public float g() {
		return y;
	}

	public void a(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	/** Width before scaling. */
	public float b() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float B() {
		return width * scale;
	}

	public float A() {
		return height * scale;
	}

	public void c(final float scale) {
		this.scale = scale;
	}

	public float i() {
		return red;
	}

	public float j() {
		return green;
	}

	public float k() {
		return blue;
	}

	public void a(final float red, final float green, final float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public float getAlpha() {
		return alpha;
	}

	public void d(final float alpha) {
		this.alpha = alpha;
	}

	public void a(final boolean visible) {
		this.visible = visible;
	}

	public boolean e_() {
		return visible;
	}

	public void a(final Object tag) {
		this.tag = tag;
	}

	public Object r() {
		return tag;
	}

	public void a(final int zIndex) {
		this.zIndex = zIndex;
	}

	public int getZIndex() {
		return zIndex;
	}

	/** Culling only matters to a renderer; none is here. */
	public void C() {
		culling = true;
	}

	/** Stops updating this shape. */
	public void c_() {
		ignoreUpdate = true;
	}

	/** Resets: modifiers removed, fully opaque. */
	public void m() {
		modifiers.clear();
		alpha = 1;
	}

	public c d_() {
		return parent;
	}

	public boolean c() {
		return parent != null;
	}

	public void b(final c child) {
		child.parent = this;
		children.add(child);
	}

	/** Detaches the child; anything that is not a child (null too) is left alone and gives false. */
	public boolean c(final c child) {
		final boolean removed = children.remove(child);
		if (removed) {
			child.parent = null;
		}
		return removed;
	}

	public List<c> getChildren() {
		return children;
	}

	/** Sorts the children by z-index, keeping the order of equal ones. */
	public void l() {
		Collections.sort(children, (first, second) -> Integer.compare(first.zIndex, second.zIndex));
	}

	public void a(final org.anddev.andengine.d.a.c modifier) {
		modifiers.add(modifier);
	}

	public boolean b(final org.anddev.andengine.d.a.c modifier) {
		return modifiers.remove(modifier);
	}

	public void a(final b_2 updateHandler) {
		updateHandlers.add(updateHandler);
	}

	public float getLeft() {
		return x + width * (1 - scale) / 2;
	}

	public float getTop() {
		return y + height * (1 - scale) / 2;
	}

	public boolean contains(final float pointX, final float pointY) {
		return pointX >= getLeft() && pointX <= getLeft() + B() && pointY >= getTop() && pointY <= getTop() + A();
	}

	/** Whether the two scaled boxes overlap. */
	public boolean a(final c other) {
		return getLeft() < other.getLeft() + other.B() && other.getLeft() < getLeft() + B()
				&& getTop() < other.getTop() + other.A() && other.getTop() < getTop() + A();
	}

	@Override
	public float[] getSceneCenterCoordinates() {
		return new float[] { x + width / 2, y + height / 2 };
	}

	public final void update(final float seconds) {
		if (!ignoreUpdate) {
			e(seconds);
		}
	}

	protected void e(final float seconds) {
		// The engine's update handler lists run the last registered first (the game scene steps its
		// physics world before GameUpdateHandler reads the player's place).
		final List<b_2> handlers = new ArrayList<b_2>(updateHandlers);
		for (int i = handlers.size() - 1; i >= 0; i--) {
			handlers.get(i).a(seconds);
		}
		for (final org.anddev.andengine.d.a.c modifier : new ArrayList<org.anddev.andengine.d.a.c>(modifiers)) {
			modifier.update(this, seconds);
			if (modifier.isFinished()) {
				modifiers.remove(modifier);
			}
		}
		for (final c child : new ArrayList<c>(children)) {
			child.update(seconds);
		}
	}
}
