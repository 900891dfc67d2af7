// Engine stand-in: the resolution policy that fills the view with the camera.
package org.anddev.andengine.c.c.a;

public class c {
}
