/*
 * Builds the level-selection scene for one world from star counts kept in table world1 of database
 * "DBworld1". The constructor fills starsPerLevel with -1, then loadStars copies the stars value
 * of each row with available = 1 and counts those rows in unlockedLevels. Only after that does
 * buildScene read both fields, so that order must hold. buildScene creates twelve level entries in
 * 2 rows of 6, adds three star entries for each unlocked level and halves the i, j, k values of
 * locked ones.
 */
package zenvovik.games.baby;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LevelSelectScene 
{
	org.anddev.andengine.d.d.b.a_2 scene;
	final int rows = 2;
	final int columns = 6;
	final int startY = 45;
	final float iconScale = 0.75f;
	boolean dirty;
	int levelCounter;
	int worldNumber;
	org.anddev.andengine.c.a.a_2 camera;
	org.anddev.andengine.opengl.c.c.b_2 levelTexture;
	org.anddev.andengine.opengl.c.c.b_2 starTexture;
	org.anddev.andengine.opengl.c.c.b_2 backButtonTexture;
	org.anddev.andengine.opengl.c.c.b_2 backgroundTexture;
	android.content.Context context;
	org.anddev.andengine.opengl.b.a font;
	int unlockedLevels;
	int[] starsPerLevel;
	
	public LevelSelectScene(org.anddev.andengine.c.a.a_2 cam, org.anddev.andengine.opengl.c.c.b_2 texture, org.anddev.andengine.opengl.c.c.b_2 texture2, org.anddev.andengine.opengl.c.c.b_2 back, org.anddev.andengine.opengl.c.c.b_2 background, int world, org.anddev.andengine.opengl.b.a fnt, android.content.Context ctx)
	{
		// init
		dirty = false;
		levelCounter = 1;
		worldNumber = 0;
		scene = null;
		unlockedLevels = 0;
		starsPerLevel = new int[64];
		camera = cam;
		levelTexture = texture;
		font = fnt;
		context = ctx;
		starTexture = texture2;
		backButtonTexture = back;
		worldNumber = world;
		backgroundTexture = background;
		
		// no stars known yet
		for (int x = 0; x < 64; ++x)
			starsPerLevel[x] = -1;
		loadStars();
		
		scene = buildScene();
	}
	
	private org.anddev.andengine.d.d.b.a_2 buildScene()
	{
		org.anddev.andengine.d.d.b.a_2 levelScene = new org.anddev.andengine.d.d.b.a_2(camera);
		dirty = false;

		// background (dimmed)
		org.anddev.andengine.d.d.b.b.b lv_backg = new org.anddev.andengine.d.d.b.b.b(0, backgroundTexture);
		lv_backg.a(0, 0);
		lv_backg.a(lv_backg.i() * 0.5f, lv_backg.j() * 0.5f, lv_backg.k() * 0.5f);
		levelScene.a(lv_backg);

		// let's do this
		for (int x = 0, y = startY, row = 0; row < rows; ++row)
		{
			for (int column = 0; column < columns; ++column)
			{
				int t = (worldNumber - 1) * 12 + levelCounter;
				org.anddev.andengine.d.d.b.b.b lv = new org.anddev.andengine.d.d.b.b.b(t, levelTexture);
				lv.a(x, y);
				// Levels up to unlockedLevels count as unlocked, so getStars is only called with t
				// - 1 below unlockedLevels, which is an index loadStars filled.
				if (t > unlockedLevels)
				{
					lv.a(lv.i()*0.5f, lv.j()*0.5f, lv.k()*0.5f);
				}
				else
				{
					int tt = getStars(t);
					org.anddev.andengine.d.d.b.b.b star1 = new org.anddev.andengine.d.d.b.b.b(0, starTexture); 
					org.anddev.andengine.d.d.b.b.b star2 = new org.anddev.andengine.d.d.b.b.b(0, starTexture); 
					org.anddev.andengine.d.d.b.b.b star3 = new org.anddev.andengine.d.d.b.b.b(0, starTexture); 
					// place it
					star1.a(x + 10, y + 110);
					star2.a(x + 2 + 32 + 8, y + 110 + 10);
					star3.a(x + 2 + 32 + 8 + 32 + 2, y + 110);
	
					// scale
					star1.c(iconScale);
					star2.c(iconScale);
					star3.c(iconScale);
	
					// recolor (gray)
					switch (tt)
					{
						// -1 (the initial value) and 0 both halve all three stars. 1 keeps only
						// star1, 2 keeps star1 and star2, and 3 or any other value leaves all
						// three as built.
						case -1:
							star1.a(star1.i()*0.5f, star1.j()*0.5f, star1.k()*0.5f);
							star2.a(star2.i()*0.5f, star2.j()*0.5f, star2.k()*0.5f);
							star3.a(star3.i()*0.5f, star3.j()*0.5f, star3.k()*0.5f);
							break;
						case 0:
							star1.a(star1.i()*0.5f, star1.j()*0.5f, star1.k()*0.5f);
							star2.a(star2.i()*0.5f, star2.j()*0.5f, star2.k()*0.5f);
							star3.a(star3.i()*0.5f, star3.j()*0.5f, star3.k()*0.5f);
							break;
						case 1:
							star2.a(star2.i()*0.5f, star2.j()*0.5f, star2.k()*0.5f);
							star3.a(star3.i()*0.5f, star3.j()*0.5f, star3.k()*0.5f);
							break;
						case 2:
							star3.a(star3.i()*0.5f, star3.j()*0.5f, star3.k()*0.5f);
							break;
						case 3:
						default:
							// none!
							break;
					}
		
					levelScene.a(star1);
					levelScene.a(star2);
					levelScene.a(star3);
				}
				
				// the last unlocked level pulses
				if (t == unlockedLevels)
					lv.a(new org.anddev.andengine.d.a.g(new org.anddev.andengine.d.a.a(0.5f, 1.0f, 0.25f)));
		
				// The level equal to unlockedLevels, the highest unlocked one, is the only one
				// given the extra a(...) call above; when unlockedLevels is 0, no level matches.
				levelScene.a(lv);
				x += 133;
				levelCounter++;
			}
			
			// reset
			x = 0;
			y += 175;
		}
		
		// back button
		org.anddev.andengine.d.d.b.b.b backButton = new org.anddev.andengine.d.d.b.b.b(999, backButtonTexture);
		backButton.a(5, 417);
		levelScene.a(backButton); // done!
		
		// don't clear
		levelScene.b(false);

		return(levelScene);
	}
	
	// reads the stars of every available level, in table order
	// (index 0 is level 1, and so on)
	private void loadStars()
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
			// Each row's stars value goes into the next free slot, so slot n holds the (n+1)-th
			// returned row. This treats the available rows as levels 1 to n, so levels have to
			// become available in order.
			if (current.moveToFirst())
			{
				// aqui lo que tenemos es los primeros (n) niveles
				do
				{
					starsPerLevel[unlockedLevels] = current.getInt(0);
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
	
	/**
	 * levelNumber must be 1 to 64; outside that range the array access throws, and a level in
	 * range that loadStars didn't reach returns -1.
	 */
	public int getStars(int levelNumber)
	{
		// levels are numbered from 1
		return(starsPerLevel[levelNumber-1]);
	}
}
