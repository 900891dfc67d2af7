// Engine stand-in: an entity the camera can chase.
package org.anddev.andengine.d;

public interface c_2 {
	float[] getSceneCenterCoordinates();
}
