// Engine stand-in: ScreenOrientation.
package org.anddev.andengine.c.c;

public enum b {
	LANDSCAPE, PORTRAIT
}
