/*
 * Opens the app's bundled SQLite database through SQLiteAssetHelper and can delete the database
 * file through a Context.
 */
package fr.ixvator.repositories.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import fr.ixvator.common.logging.LBCLogger;

import javax.inject.Inject;

public class DatabaseHelper extends SQLiteAssetHelper {

    public static final String COLUMN_ID = "id";
    private static final String DATABASE_NAME = "lbc_database.db";
    private static final int DATABASE_VERSION = 2;

    @Inject
    public DatabaseHelper(Context context) {
        // A null cursor factory selects SQLite's default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    @Nullable
    public synchronized SQLiteDatabase getReadableDatabase() {
        // Returns null instead of throwing when the superclass raises a NullPointerException while
        // opening, after logging it, so callers must check for null.
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = super.getReadableDatabase();
        } catch (NullPointerException e) {
            LBCLogger.e(e);
        }
        return sqLiteDatabase;
    }

    public void deleteDatabase(@NonNull Context context) {
        // Removes the database file by name through the given Context.
        context.deleteDatabase(DATABASE_NAME);
    }
}
