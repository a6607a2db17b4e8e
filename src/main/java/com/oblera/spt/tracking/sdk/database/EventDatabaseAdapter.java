/*
 * Wraps a single SQLite table of serialized events. Callers must call open() before any query
 * method, because those methods use the static database handle directly. The helper and the
 * database handle are static, so all instances share one connection; open() creates them lazily,
 * and close() closes them through the helper. A change of schema version drops the table and
 * recreates it, so stored events are lost.
 */
package com.oblera.spt.tracking.sdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.schema.events.BaseEvent;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class EventDatabaseAdapter {

    public static final String COLUMN_PRIMARY_KEY = "_id";
    public static final String COLUMN_EVENT = "event";
    public static final String COLUMN_RETRY_COUNT = "retrycount";
    public static final String COLUMN_CREATED = "created";

    private static final String DATABASE_NAME = "TrackingDatabase";

    private static final String EVENT_TABLE = "Event";

    private static final String TAG = EventDatabaseAdapter.class.getSimpleName();

    // columns for SELECT queries
    private static final String[] COLUMNS = new String[]{COLUMN_PRIMARY_KEY, COLUMN_EVENT, COLUMN_RETRY_COUNT, COLUMN_CREATED};

    // SQL clauses for WHERE and CREATE queries
    private static final String DATABASE_WHERE_ID_EQUALS = COLUMN_PRIMARY_KEY + " = ?";

    /**
     * SQLite fills in the id, a retry count of 0 and the creation timestamp at insert time;
     * storeEvent only supplies the event column.
     */
    private static final String DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS "
            + EVENT_TABLE + " ("
            + COLUMN_PRIMARY_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_EVENT + " TEXT,"
            + COLUMN_RETRY_COUNT + " INTEGER DEFAULT 0,"
            + COLUMN_CREATED + " DATETIME DEFAULT CURRENT_TIMESTAMP"
            + ");";

    private static final String DATABASE_EVENT_ROW_COUNT = "SELECT COUNT(*) FROM Event";

    /**
     * Used as a WHERE clause that matches every row; passing a non-null clause makes delete report
     * how many rows it removed.
     */
    private static final String DATABASE_GET_ROW_COUNT = "1";
    /**
     * Raising this value triggers onUpgrade on the next open, which discards all stored events.
     */
    private static final int DATABASE_VERSION = 2;
    private static EventDatabaseHelper databaseHelper;
    private static SQLiteDatabase sqliteDatabase;
    private final Context context;

    public EventDatabaseAdapter(Context context) {
        this.context = context;
    }

    private boolean isOpened() {
        // Counts as open only when the helper exists and the shared database handle exists and
        // reports itself open.
        return databaseHelper != null && sqliteDatabase != null && sqliteDatabase.isOpen();
    }

    public void close() {
        if (databaseHelper != null) {
            // Closing the helper closes the shared database, but the static reference stays set;
            // isOpen() then returns false, so the next open() builds a new helper.
            databaseHelper.close();
        }
    }

    public long count() {
        return DatabaseUtils.queryNumEntries(sqliteDatabase, EVENT_TABLE);
    }

    public int deleteAllEvents() {
        return sqliteDatabase.delete(EVENT_TABLE, DATABASE_GET_ROW_COUNT, null);
    }

    public boolean deleteById(long eventid) {
        // Returns true only when exactly one row was removed; an unknown id returns false.
        return sqliteDatabase.delete(EVENT_TABLE, DATABASE_WHERE_ID_EQUALS,
                new String[]{String.valueOf(eventid)}) == 1;
    }

    public Cursor findAllEvents() {
        return sqliteDatabase.query(EVENT_TABLE, COLUMNS, null, null, null, null, null);
    }

    public Cursor findById(long eventid) {
        return sqliteDatabase.query(EVENT_TABLE, COLUMNS, DATABASE_WHERE_ID_EQUALS,
                new String[]{String.valueOf(eventid)}, null, null, null);
    }

    public boolean isEmpty() {
        Cursor cursor = null;
        try {
            cursor = sqliteDatabase.rawQuery(DATABASE_EVENT_ROW_COUNT, null);
            // Treated as empty when there is no cursor, no result row, or a count of 0.
            return cursor == null || !cursor.moveToFirst() || cursor.getInt(0) == 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SuppressFBWarnings("ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD")
    public boolean open() throws SQLException {
        if (!isOpened()) {
            databaseHelper = new EventDatabaseHelper(context);
            // getWritableDatabase creates the table or upgrades it on first use, and may throw an
            // SQLiteException, which is a subclass of SQLException.
            sqliteDatabase = databaseHelper.getWritableDatabase();
        }
        return isOpened();
    }

    public long storeEvent(BaseEvent event) {
        SPTLog.d(TAG, "Storing event " + event);
        ContentValues values = new ContentValues();
        // Stores the event's serialized text; insert returns the new row id, or -1 if the insert
        // fails.
        values.put(COLUMN_EVENT, event.serialize());
        return sqliteDatabase.insert(EVENT_TABLE, null, values);
    }

    public int truncate(int rows) {
        // Keeps the newest `rows` rows and deletes the rest. Rows are ordered by creation time,
        // with ROWID as a tie-breaker because CURRENT_TIMESTAMP only has one-second resolution.
        // Example: 5003 rows with rows=5000 deletes the 3 oldest. In SQLite a negative LIMIT means
        // no limit, so nothing would be deleted.
        return sqliteDatabase.delete(EVENT_TABLE,
                "ROWID NOT IN ( SELECT ROWID FROM " + EVENT_TABLE
                        + " ORDER BY " + COLUMN_CREATED + " DESC, ROWID DESC "
                        + " LIMIT " + rows + " )", new String[]{});
    }

    public boolean updateRetryCount(long eventid, int count) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_RETRY_COUNT, count);
        return sqliteDatabase.update(EVENT_TABLE, values, DATABASE_WHERE_ID_EQUALS,
                new String[]{String.valueOf(eventid)}) == 1;
    }

    private static class EventDatabaseHelper extends SQLiteOpenHelper {
        EventDatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase writableDb) {
            SPTLog.d(TAG, DATABASE_CREATE);
            writableDb.execSQL(DATABASE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase writableDb, int oldVersion, int newVersion) {
            SPTLog.d(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion);
            // Any version change drops the table outright before recreating it; events are not
            // migrated.
            writableDb.execSQL("DROP TABLE IF EXISTS " + EVENT_TABLE);
            onCreate(writableDb);
        }
    }
}
