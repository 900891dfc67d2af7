// Engine stand-in: MusicManager; music goes to no device here.
package org.anddev.andengine.a.a;

public class c {
}
