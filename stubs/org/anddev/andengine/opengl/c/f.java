// Engine stand-in: TextureOptions; only a renderer would read them.
package org.anddev.andengine.opengl.c;

public final class f {
	public static final f f = new f();
	public static final f i = new f();

	private f() {
	}
}
