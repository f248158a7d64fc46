/*
 * Wraps the KATA3 table: callers construct it, call open to get a writable database, then count,
 * look up or insert words, and call close when done. Inserts are keyed on the word text, so a word
 * already stored is skipped whatever its hint or language.
 */
package altadex.com.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class WordStore {

    private DatabaseHelper helper;
    /**
     * Null until open is called; every query method uses it directly.
     */
    public SQLiteDatabase database;

    public WordStore(Context context) {
        helper = new DatabaseHelper(context, "kata3.db", null, 1);
    }

    public WordStore open(){
        database = helper.getWritableDatabase();
        return this;
    }

    public Word findWord(int idx){
        // Matches a single ID, so the distinct flag and grouping on KATA leave at most one row;
        // returns null when no row has that ID.
        Cursor cursor = database.query(true, "KATA3", null, " ID=?",
                new String[]{Integer.toString(idx)}, "KATA", null, null, null);
        if(cursor.getCount() < 1){
            cursor.close();
            return null;
        }
        cursor.moveToFirst();
        Word word = new Word();
        word.setId(cursor.getString(cursor.getColumnIndex("ID")));
        word.setWord(cursor.getString(cursor.getColumnIndex("KATA")));
        word.setHint(cursor.getString(cursor.getColumnIndex("PETUNJUK")));
        word.setLanguage(cursor.getString(cursor.getColumnIndex("BAHASA")));
        cursor.close();
        return word;
    }

    /**
     * Returns whichever row SQLite yields first, with TAG used only for logging; on an empty table
     * the column read fails, and the method logs and returns null.
     */
    public Word findFirstWord(String TAG){
        Cursor cursor = database.rawQuery( "SELECT  * FROM KATA3 " +
                "LIMIT 1", null);
        Word word = null;
        try{
            if (cursor.getCount() < 1)  new Throwable("error");
            cursor.moveToFirst();
            word = new Word();
            word.setWord(cursor.getString(cursor.getColumnIndex("KATA")));
            word.setHint(cursor.getString(cursor.getColumnIndex("PETUNJUK")));
            word.setLanguage(cursor.getString(cursor.getColumnIndex("BAHASA")));
            cursor.close();
        }catch (Exception e){
            Log.e(TAG, "eror db: "+ e.getMessage());
            cursor.close();
            word = null;
        }
        return word;
    }

    public void insertWord(Word word){
        ContentValues values = new ContentValues();
        values.put("KATA", word.getWord());
        values.put("PETUNJUK", word.getHint());
        values.put("BAHASA", word.getLanguage());
        // Looks the word text up first; e.g. inserting "rumah" twice keeps only the first row and
        // its hint.
        Cursor cursor = database.query("KATA3", null, " KATA=?", new String[]{word.getWord()}, null, null, null);
        if(cursor.getCount() < 1){
            cursor.close();
            try{
                // A failed insert is logged and dropped rather than passed to the caller.
                database.insertOrThrow("KATA3", null, values);
            }catch (SQLException e){
                Log.e("KATA3", "err insert");
                return;
            }
        } else {
            cursor.close();
        }
    }

    public void close(){
        database.close();
    }

    public void resetSequence(){
        // Removing the AUTOINCREMENT counter makes the next insert continue after the largest
        // existing ID, or start at 1 on an empty table.
        database.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'KATA3'");
    }

    public int countWords(){
        // A count query yields one row, so the zero branch below covers only an empty cursor.
        Cursor cursor = database.rawQuery("select count(*) from KATA3", null);
        if (cursor.getCount() < 1) {
            cursor.close();
            return 0;
        }
        cursor.moveToFirst();
        int c = cursor.getInt(0);
        cursor.close();
        return c;
    }

}
