/*
 * Builds the world-selection scene in its constructor. loadUnlockedCount counts the rows of world1
 * with available = 1, and that count decides which of the three world entries get their i, j and k
 * values halved. The scene also holds a halved background, a "coming soon" text and a back button,
 * and it is left in the scene field.
 */
package zenvovik.games.baby;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class WorldSelectScene 
{
	org.anddev.andengine.d.d.b.a_2 scene;
	final int rows = 2;
	final int columns = 6;
	final int startY = 45;
	final float iconScale = 0.75f;
	boolean dirty;
	int worldNumber;
	org.anddev.andengine.c.a.a_2 camera;
	org.anddev.andengine.opengl.c.c.b_2 world1Texture;
	org.anddev.andengine.opengl.c.c.b_2 world2Texture;
	org.anddev.andengine.opengl.c.c.b_2 world3Texture;
	org.anddev.andengine.opengl.c.c.b_2 backButtonTexture;
	org.anddev.andengine.opengl.c.c.b_2 backgroundTexture;
	android.content.Context context;
	int unlockedLevels;
	org.anddev.andengine.opengl.b.a font;
	
	public WorldSelectScene(org.anddev.andengine.c.a.a_2 cam, org.anddev.andengine.opengl.c.c.b_2 texture, org.anddev.andengine.opengl.c.c.b_2 texture2, org.anddev.andengine.opengl.c.c.b_2 texture3, 
			org.anddev.andengine.opengl.c.c.b_2 back, org.anddev.andengine.opengl.c.c.b_2 background, org.anddev.andengine.opengl.b.a fnt, android.content.Context ctx)
	{
		// init
		dirty = false;
		worldNumber = 1;
		scene = null;
		unlockedLevels = 0;
		camera = cam;
		world1Texture = texture;
		world2Texture = texture2;
		world3Texture = texture3;
		backButtonTexture = back;
		backgroundTexture = background;
		font = fnt;
		context = ctx;
		
		// count unlocked levels
		loadUnlockedCount();
		
		// new scene
		org.anddev.andengine.d.d.b.a_2 levelScene = new org.anddev.andengine.d.d.b.a_2(camera);
		dirty = false;
		
		// background (dimmed)
		org.anddev.andengine.d.d.b.b.b lv_backg = new org.anddev.andengine.d.d.b.b.b(0, backgroundTexture);
		lv_backg.a(0, 0);
		lv_backg.a(lv_backg.i() * 0.5f, lv_backg.j() * 0.5f, lv_backg.k() * 0.5f);
		levelScene.a(lv_backg);
	
		// The world entries get first arguments 1, 2 and 0; the third shares 0 with the
		// background, and the back button uses 999.
		org.anddev.andengine.d.d.b.b.b lv_world1 = new org.anddev.andengine.d.d.b.b.b(1, world1Texture);
		lv_world1.a(70, 80);
		org.anddev.andengine.d.d.b.b.b lv_world2 = new org.anddev.andengine.d.d.b.b.b(2, world2Texture);
		lv_world2.a(270, 80);
		org.anddev.andengine.d.d.b.b.b lv_world3 = new org.anddev.andengine.d.d.b.b.b(0, world3Texture);
		lv_world3.a(470, 80);
		
		org.anddev.andengine.d.d.b.b.c world3Text = new org.anddev.andengine.d.d.b.b.c(font, "coming soon");
		world3Text.a(450, 170);
		world3Text.c(0.5f);
		
		// dim the worlds whose levels aren't unlocked yet
		if (unlockedLevels < 13)
		{
			// worlds 2 and 3
			lv_world2.a(lv_world2.i()*0.5f, lv_world2.j()*0.5f, lv_world2.k()*0.5f);
			lv_world3.a(lv_world3.i()*0.5f, lv_world3.j()*0.5f, lv_world3.k()*0.5f);
		}
		else if (unlockedLevels < 25)
		{
			// world 3
			lv_world3.a(lv_world3.i()*0.5f, lv_world3.j()*0.5f, lv_world3.k()*0.5f);
		}
	
		// Under the thresholds above, fewer than 13 unlocked levels halves worlds 2 and 3, 13 to
		// 24 halves world 3 only, and 25 or more halves neither; at 12 levels per world, 13 is the
		// first level of world 2. With the 24 rows onCreate inserts, the count never passes 24, so
		// such a database always has world 3 halved.
		levelScene.a(lv_world1);	
		levelScene.a(lv_world2);	
		levelScene.a(lv_world3);
		
		levelScene.a(world3Text);
			
		// back button
		org.anddev.andengine.d.d.b.b.b backButton = new org.anddev.andengine.d.d.b.b.b(999, backButtonTexture);
		backButton.a(5, 417);
		levelScene.a(backButton); // done!
		
		// don't clear
		levelScene.b(false);
		
		scene = levelScene;
	}
	
	// counts the available levels
	private void loadUnlockedCount()
	{
		// open db
		WorldDatabaseHelper dbHelper = new WorldDatabaseHelper(context, "DBworld1");
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		db.setVersion(1);
		
		String columns[] = { "stars" };
		String selection = "available=?";
		String selectionArgs[] = { "1" };
		
		// query
		try (Cursor current = db.query("world1", columns, selection, selectionArgs,  null, null, null))
		{
			if (current.moveToFirst())
			{
				// aqui lo que tenemos es los primeros (n) niveles
				do
				{
					// Only the number of rows matters here. An empty result leaves the count at 0,
					// which still halves worlds 2 and 3.
					unlockedLevels++;
				} 
				while (current.moveToNext());
			}
		}
		finally
		{
			// close db
			db.close();
		}
	}
}
