/** Fonts are measured by Android's native graphics. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package zenvovik.games.baby;

import org.robolectric.annotation.GraphicsMode;
