// Engine stand-in: horizontal alignment of text lines.
package org.anddev.andengine.g;

public enum c_2 {
	LEFT, CENTER, RIGHT
}
