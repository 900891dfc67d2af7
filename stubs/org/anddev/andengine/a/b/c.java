// Engine stand-in: SoundManager; sounds go to no device here.
package org.anddev.andengine.a.b;

public class c {
}
