/*
 * Creates and opens the SQLite database whose table world1 LevelSelectScene and WorldSelectScene
 * read. On first creation, onCreate makes the table and inserts 24 rows, ids 1 to 24, each with
 * empty condition strings and stars -1. Only row 1 has available = 1, so a fresh database reports
 * one unlocked level. onUpgrade is empty, so this class never alters an existing database.
 */
package zenvovik.games.baby;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class WorldDatabaseHelper extends SQLiteOpenHelper 
{
    /**
     * The table has no key or unique constraint, so nothing stops a second row with the same id;
     * the callers select on available only, never on id.
     */
    String createTableSql = "CREATE TABLE world1 (id INTEGER, condition1 VARCHAR(20), condition2 VARCHAR(20), condition3 VARCHAR(20), stars INTEGER, available INTEGER)";
    
    /**
     * Row 1 is the only one created with available = 1. In WorldSelectScene that gives a count of
     * 1, which is below 13, so worlds 2 and 3 are both halved.
     */
    String insertRow1Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (1, '', '', '', -1, 1);";
    String insertRow2Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (2, '', '', '', -1, 0);";
    String insertRow3Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (3, '', '', '', -1, 0);";
    String insertRow4Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (4, '', '', '', -1, 0);";
    String insertRow5Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (5, '', '', '', -1, 0);";
    String insertRow6Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (6, '', '', '', -1, 0);";
    String insertRow7Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (7, '', '', '', -1, 0);";
    String insertRow8Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (8, '', '', '', -1, 0);";
    String insertRow9Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (9, '', '', '', -1, 0);";
    String insertRow10Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (10, '', '', '', -1, 0);";
    String insertRow11Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (11, '', '', '', -1, 0);";
    String insertRow12Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (12, '', '', '', -1, 0);";
    String insertRow13Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (13, '', '', '', -1, 0);";
    String insertRow14Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (14, '', '', '', -1, 0);";
    String insertRow15Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (15, '', '', '', -1, 0);";
    
    /**
     * Rows 13 to 24 match the numbers LevelSelectScene gives world 2: (2 - 1) * 12 + 1 through (2
     * - 1) * 12 + 12.
     */
    String insertRow16Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (16, '', '', '', -1, 0);";
    String insertRow17Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (17, '', '', '', -1, 0);";
    String insertRow18Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (18, '', '', '', -1, 0);";
    
    String insertRow19Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (19, '', '', '', -1, 0);";
    String insertRow20Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (20, '', '', '', -1, 0);";
    String insertRow21Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (21, '', '', '', -1, 0);";
    
    String insertRow22Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (22, '', '', '', -1, 0);";
    String insertRow23Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (23, '', '', '', -1, 0);";
    String insertRow24Sql = "INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES (24, '', '', '', -1, 0);";

    public WorldDatabaseHelper(Context context, String name)
	{ 
    	// Version 2 with a null cursor factory. SQLiteOpenHelper runs onCreate when the file
    	// doesn't exist yet and onUpgrade when the stored version is lower than 2.
    	super(context, name, null, 2); 
    }
    
    /**
     * SQLiteOpenHelper runs this inside a transaction, so if any statement throws, none of the
     * rows is kept. Adding a level means a new insert string and a matching execSQL call here, and
     * only a freshly created database will see it.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // creamos la tabla
    	db.execSQL(createTableSql);

        // insert rows
        db.execSQL(insertRow1Sql);
        db.execSQL(insertRow2Sql);
        db.execSQL(insertRow3Sql);
        db.execSQL(insertRow4Sql);
        db.execSQL(insertRow5Sql);
        db.execSQL(insertRow6Sql);
        db.execSQL(insertRow7Sql);
        db.execSQL(insertRow8Sql);
        db.execSQL(insertRow9Sql);
        db.execSQL(insertRow10Sql);
        
        db.execSQL(insertRow11Sql);
        db.execSQL(insertRow12Sql);
        db.execSQL(insertRow13Sql);
        db.execSQL(insertRow14Sql);
        db.execSQL(insertRow15Sql);
        
        db.execSQL(insertRow16Sql);
        db.execSQL(insertRow17Sql);
        db.execSQL(insertRow18Sql);
        
        db.execSQL(insertRow19Sql);
        db.execSQL(insertRow20Sql);
        db.execSQL(insertRow21Sql);
        
        db.execSQL(insertRow22Sql);
        db.execSQL(insertRow23Sql);
        db.execSQL(insertRow24Sql);
    }

    /**
     * Empty, so a database created at a lower version keeps whatever rows it had when the version
     * moves up to 2.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
    {
    }
}
