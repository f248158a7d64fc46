/*
 * Creates the single KATA3 table in kata3.db for WordStore, with an autoincrement ID plus word,
 * hint and language text columns.
 */
package altadex.com.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table KATA3" +
                "( ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "KATA  text, "+
                "PETUNJUK text, " +
                "BAHASA text); ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and rebuilds it empty, losing every stored word;
        // WordStore opens version 1.
        Log.w("TaskDBAdapter", "Upgrading from version " +
                oldVersion + " to " +
                newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS KATA3");
        onCreate(db);
    }

}
