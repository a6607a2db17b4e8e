/*
 * Opens the bundled SQLite asset database at version 2 through SQLiteAssetHelper, and overrides
 * only the readable getter so that a NullPointerException thrown while opening is logged rather
 * than propagated.
 */
package fr.ixvator.dataaccess.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import fr.ixvator.util.LBCLogger;

public class DatabaseHelper extends SQLiteAssetHelper {

    private static final String TAG = DatabaseHelper.class.getSimpleName();
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "lbc_database.db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = super.getReadableDatabase();
        } catch (NullPointerException e) {
            LBCLogger.e(TAG, e.getMessage());
        }
        // Null here means opening failed, so callers must check for it before querying.
        return sqLiteDatabase;
    }
}
