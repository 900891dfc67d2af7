/*
 * Opens the game, taps into a screen and checks the "STORE" text's size and x position against its
 * font's per-character values, then checks a four-line tutorial text against the menu font.
 */
package zenvovik.games.baby;

import static org.junit.Assert.*;

import org.anddev.andengine.d.g.b;
import org.anddev.andengine.opengl.b.a;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Texts are laid out by the first commit's opengl.e.c: screens centre titles by its widths. */
@RunWith(RobolectricTestRunner.class)
public class TextLayoutTest {
	/**
	 * Tries the current menu's items in order and returns the first text item whose string equals
	 * the given one, failing the test if none matches.
	 */
	private static b text(Game game, String text) {
		for (org.anddev.andengine.d.d.b.b.a item : game.menu().getItems()) {
			if (item instanceof b && ((b) item).getText().equals(text)) {
				return (b) item;
			}
		}
		throw new AssertionError("no text " + text);
	}

	/**
	 * Sums font.a(letter).a over every char of the line; an empty line gives 0.
	 */
	private static int advances(a font, String line) {
		int width = 0;
		for (char letter : line.toCharArray()) {
			width += font.a(letter).a;
		}
		return width;
	}

	@Test
	public void titleIsCentredByItsWidthAndLinesStack() {
		Game game = Game.start();
		game.tick(1);
		game.tapItem(2);
		b title = text(game, "STORE");
		a titleFont = Game.field(game.activity, "feastFont1");
		int width = advances(titleFont, "STORE");
		assertTrue(width > 0);
		assertEquals(width, title.b(), 0);
		// A width of 100 would expect an x of 405 - 50 = 355.
		assertEquals(405 - width / 2f, title.f(), 0);
		assertEquals(titleFont.b(), title.getHeight(), 0);

		game.tapItem(999);
		game.tapItem(1);
		game.tapItem(1);
		game.tapItem(1);
		String tutorial = "PRESS SCREEN\n       TO\n    PUSH UP\n SANTA CLAUS";
		b lines = text(game, tutorial);
		a menuFont = Game.field(game.activity, "menuFont");
		assertEquals(advances(menuFont, "PRESS SCREEN"), lines.b(), 0);
		assertEquals(4 * menuFont.b() + 3 * menuFont.a(), lines.getHeight(), 0);
	}
}
