/*
 * Persists notifications in SQLite across two tables: one row per notification with its named
 * fields and store time, and one row per extra data entry linked back through that notification
 * row's _ID. storeNotification inserts both and then trims the notification table to storageLimit
 * by deleting the oldest rows together with their data rows. Reads select notification rows, load
 * their data rows by _ID and rebuild each notification through PellalixNotification.Builder, so
 * its checks and defaults run again on stored values. Table and column names and the schema SQL
 * come from StorageDBContract.
 */
package com.oblera.pellalix.android.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import androidx.annotation.Nullable;

import com.oblera.pellalix.android.model.PellalixNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationsStorageDBHelper extends SQLiteOpenHelper {
    public static final String TAG = NotificationsStorageDBHelper.class.getSimpleName();

    /**
     * Raising this value makes onUpgrade run on existing installs, which discards every stored
     * notification.
     */
    public static final int DATABASE_VERSION = 4;
    public static final String DATABASE_NAME = "Pellalix.db";
    /**
     * Maximum number of notification rows left after each store; the constructor guarantees at
     * least 1.
     */
    public final int storageLimit;

    /**
     * Rejects a limit below 1 with IllegalArgumentException; SQLiteOpenHelper opens or creates the
     * database only on the first getReadableDatabase or getWritableDatabase call.
     */
    public NotificationsStorageDBHelper(Context context, final int storageLimit) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        if (storageLimit < 1) {
            throw new IllegalArgumentException("Storage limit must be at least 1");
        }

        this.storageLimit = storageLimit;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(StorageDBContract.SQL_CREATE_ENTRIES);
        sqLiteDatabase.execSQL(StorageDBContract.SQL_CREATE_DATA_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL(StorageDBContract.SQL_DELETE_ENTRIES);
        sqLiteDatabase.execSQL(StorageDBContract.SQL_DELETE_DATA_ENTRIES);
        onCreate(sqLiteDatabase);
    }

    /**
     * Empties both tables but keeps their schema.
     */
    public void clear() {
        SQLiteDatabase database = getWritableDatabase();

        database.delete(StorageDBContract.Entry.TABLE_NAME, null, null);
        database.delete(StorageDBContract.DataEntry.TABLE_NAME, null, null);
    }

    @Nullable
    public PellalixNotification getNotification(String pushId) {
        SQLiteDatabase db = this.getReadableDatabase();

        String[] projection = {
                StorageDBContract.Entry._ID,
                StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID,
                StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_USER_ID,
                StorageDBContract.Entry.COLUMN_NAME_SERVICE_ID,
                StorageDBContract.Entry.COLUMN_NAME_REQUEST_ID,
                StorageDBContract.Entry.COLUMN_NAME_EVENT_ID,
                StorageDBContract.Entry.COLUMN_NAME_SITE_NAME,
                StorageDBContract.Entry.COLUMN_NAME_CONTENT_TYPE,
                StorageDBContract.Entry.COLUMN_NAME_CONTENT_ID,
                StorageDBContract.Entry.COLUMN_NAME_CONTENT,
                StorageDBContract.Entry.COLUMN_NAME_PRODUCT,
                StorageDBContract.Entry.COLUMN_NAME_TIME
        };

        String selection = StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID + " = ?";
        String[] selectionArgs = {pushId};

        Cursor cursor = db.query(
                StorageDBContract.Entry.TABLE_NAME,
                projection,
                selection,
                selectionArgs,
                null,
                null,
                null
        );

        // The cursor is closed in finally, also when building the notification throws.
        try {
            if (cursor.moveToFirst()) {
                return getPellalixNotificationFromCursor(db, cursor);
            } else {
                return null;
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public PellalixNotification getLastNotification() {
        List<PellalixNotification> notifications = getLastNotifications(1);

        if (notifications.size() == 0) {
            return null;
        }

        return notifications.get(0);
    }

    @Nullable
    public final PellalixNotification getPellalixNotificationFromCursor(SQLiteDatabase db, Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndexOrThrow(StorageDBContract.Entry._ID));
        String notid = cursor.getString(cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID));
        String userId = cursor.getString(cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_USER_ID));
        String serviceId = cursor.getString(cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_SERVICE_ID));
        String requestId = cursor.getString(cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_REQUEST_ID));
        String eventId = cursor.getString(cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_EVENT_ID));
        String siteName = cursor.getString(cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_SITE_NAME));
        String cType = cursor.getString(cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_CONTENT_TYPE));
        String cId = cursor.getString(cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_CONTENT_ID));
        String content = cursor.getString(cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_CONTENT));
        String product = cursor.getString(cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_PRODUCT));

        if (id != -1 && notid != null && serviceId != null && requestId != null) {
            // Data rows are keyed by this row's _ID, which is why every projection passed in must
            // include _ID.
            Map<String, String> data = getData(db, id);

            return new PellalixNotification.Builder(notid, serviceId, requestId)
                    .withUserId(userId)
                    .withEventId(eventId)
                    .withSiteName(siteName)
                    .withContentType(cType)
                    .withContentId(cId)
                    .withContent(content)
                    .withProduct(product)
                    .withData(data)
                    .build();
        }

        return null;
    }

    /**
     * Collects all data rows linked to the given notification row _ID into a new mutable map; no
     * linked rows give an empty map, and if two rows share a key the one read later wins.
     */
    public final Map<String, String> getData(SQLiteDatabase db, int idNotId) {
        String[] projection = {
                StorageDBContract.DataEntry._ID,
                StorageDBContract.DataEntry.COLUMN_NAME_NOTIFICATION_ENTRY_ID,
                StorageDBContract.DataEntry.COLUMN_NAME_KEY,
                StorageDBContract.DataEntry.COLUMN_NAME_VALUE,
        };

        String selection = StorageDBContract.DataEntry.COLUMN_NAME_NOTIFICATION_ENTRY_ID + " = ?";
        String[] selectionArgs = {String.valueOf(idNotId)};

        Cursor cursor = db.query(
                StorageDBContract.DataEntry.TABLE_NAME,
                projection,
                selection,
                selectionArgs,
                null,
                null,
                null
        );

        Map<String, String> data = new HashMap<>();

        try {
            while (cursor.moveToNext()) {
                String key = cursor.getString(cursor.getColumnIndexOrThrow(StorageDBContract.DataEntry.COLUMN_NAME_KEY));
                String val = cursor.getString(cursor.getColumnIndexOrThrow(StorageDBContract.DataEntry.COLUMN_NAME_VALUE));

                data.put(key, val);
            }
        } finally {
            cursor.close();
        }

        return data;
    }

    public void storeNotification(PellalixNotification notification) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Store time in milliseconds; trimming and the newest-first reads order by it, with _ID
        // breaking ties inside the same millisecond.
        long time = System.currentTimeMillis();

        ContentValues values = new ContentValues();
        values.put(StorageDBContract.Entry.COLUMN_NAME_TIME, time);
        values.put(StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID, notification.getNotificationId());
        values.put(StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_USER_ID, notification.getUserId());
        values.put(StorageDBContract.Entry.COLUMN_NAME_SERVICE_ID, notification.getServiceId());
        values.put(StorageDBContract.Entry.COLUMN_NAME_REQUEST_ID, notification.getRequestId());
        values.put(StorageDBContract.Entry.COLUMN_NAME_EVENT_ID, notification.getEventId());
        values.put(StorageDBContract.Entry.COLUMN_NAME_SITE_NAME, notification.getSiteName());
        values.put(StorageDBContract.Entry.COLUMN_NAME_CONTENT_TYPE, notification.getContentType());
        values.put(StorageDBContract.Entry.COLUMN_NAME_CONTENT_ID, notification.getContentId());
        values.put(StorageDBContract.Entry.COLUMN_NAME_CONTENT, notification.getContent());
        values.put(StorageDBContract.Entry.COLUMN_NAME_PRODUCT, notification.getProduct());

        // The notification row goes in first because its new _ID is the link every data row
        // stores.
        long newRowId = db.insert(StorageDBContract.Entry.TABLE_NAME, null, values);

        // One parameterized statement, compiled once and reused for each data entry.
        String sql = "INSERT OR REPLACE INTO " + StorageDBContract.DataEntry.TABLE_NAME
                + " ( "
                + StorageDBContract.DataEntry.COLUMN_NAME_NOTIFICATION_ENTRY_ID + ", "
                + StorageDBContract.DataEntry.COLUMN_NAME_KEY + ", "
                + StorageDBContract.DataEntry.COLUMN_NAME_VALUE
                + " ) "
                + "VALUES ( ?, ?, ? )";

        // All data inserts share one transaction, so they commit together with a single commit
        // instead of one per row.
        db.beginTransactionNonExclusive();
        SQLiteStatement statement = db.compileStatement(sql);

        try {
            // Only the extra data is written; the reserved keys were already removed by withData
            // and live in the notification row's columns.
            for (Map.Entry<String, String> dataPart : notification.getData().entrySet()) {
                String key = dataPart.getKey();
                String val = dataPart.getValue();

                executeStatement(newRowId, key, val, statement);
            }

            db.setTransactionSuccessful();
        } finally {
            statement.close();
            // endTransaction commits only when setTransactionSuccessful was reached, so an
            // exception from a data insert rolls the data rows back.
            db.endTransaction();
        }

        // Counted after the insert. Example: limit 20 and 23 rows leads to removeOldestEntries(3).
        long entriesCount = DatabaseUtils.queryNumEntries(db, StorageDBContract.Entry.TABLE_NAME);

        // Control the number of entries
        if (entriesCount > storageLimit) {
            removeOldestEntries(entriesCount - storageLimit);
        }
    }

    /**
     * Remove the oldest entries to stay within the storage limit
     *
     * @param amountToDelete The amount that needs to be deleted
     */
    public final void removeOldestEntries(long amountToDelete) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Oldest first, with _ID as tie breaker for rows stored in the same millisecond.
        String orderBy =
                StorageDBContract.Entry.COLUMN_NAME_TIME + " ASC, " +
                        StorageDBContract.Entry._ID + " ASC";

        String[] oldestNotification = new String[]{
                StorageDBContract.Entry._ID,
                StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID
        };

        // LIMIT amountToDelete selects exactly the rows to remove, or all rows when the table
        // holds fewer.
        Cursor cursor = db.query(
                StorageDBContract.Entry.TABLE_NAME,
                oldestNotification,
                null,
                null,
                null,
                null,
                orderBy,
                String.valueOf(amountToDelete)
        );

        List<String> notificationsToDeleteIds = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                String notid = cursor.getString(cursor.getColumnIndexOrThrow(StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID));
                notificationsToDeleteIds.add(notid);
            }
        } finally {
            cursor.close();
        }


        // An empty result is only logged; nothing is deleted.
        if (notificationsToDeleteIds.size() == 0) {
            Log.e(TAG, "Can't find the oldest entry");
        } else {
            db.beginTransactionNonExclusive();

            for (String notificationId : notificationsToDeleteIds) {
                // Deletion goes by notification id, so every row sharing an id with a selected
                // oldest row is removed as well, which can remove more rows than amountToDelete.
                String whereClause = StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID + " = ?";
                String[] whereArgs = {notificationId};
                // Data rows hold the notification row's _ID: read the _IDs of the rows that go.
                List<String> entryIds = new ArrayList<>();
                Cursor entries = db.query(StorageDBContract.Entry.TABLE_NAME, new String[]{StorageDBContract.Entry._ID},
                        whereClause, whereArgs, null, null, null);
                try {
                    while (entries.moveToNext()) {
                        entryIds.add(entries.getString(0));
                    }
                } finally {
                    entries.close();
                }
                db.delete(StorageDBContract.Entry.TABLE_NAME, whereClause, whereArgs);

                // Removes the data rows linked to each notification row deleted just above.
                whereClause = StorageDBContract.DataEntry.COLUMN_NAME_NOTIFICATION_ENTRY_ID + " = ?";
                for (String entryId : entryIds) {
                    db.delete(StorageDBContract.DataEntry.TABLE_NAME, whereClause, new String[]{entryId});
                }
            }

            // Commits every deletion of this call at once.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Binds the three placeholders in column order, notification row _ID, key, value, runs the
     * insert and clears the bindings so the reused statement starts empty for the next entry.
     * SQLiteStatement.bindString rejects null, so key and value must both be non-null.
     */
    public final void executeStatement(long notificationKey, String key, String val, SQLiteStatement statement) {
        statement.bindLong(1, notificationKey);
        statement.bindString(2, key);
        statement.bindString(3, val);
        statement.execute();
        statement.clearBindings();
    }

    /**
     * Returns up to limit notifications, newest first by store time and then by _ID. Rows failing
     * the required-id check are skipped, so the list can be shorter than limit, and it is empty
     * for an empty table.
     */
    public List<PellalixNotification> getLastNotifications(int limit) {
        SQLiteDatabase db = this.getReadableDatabase();

        String[] projection = {
                StorageDBContract.Entry._ID,
                StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_ID,
                StorageDBContract.Entry.COLUMN_NAME_NOTIFICATION_USER_ID,
                StorageDBContract.Entry.COLUMN_NAME_SERVICE_ID,
                StorageDBContract.Entry.COLUMN_NAME_REQUEST_ID,
                StorageDBContract.Entry.COLUMN_NAME_SERVICE_ID,
                StorageDBContract.Entry.COLUMN_NAME_REQUEST_ID,
                StorageDBContract.Entry.COLUMN_NAME_EVENT_ID,
                StorageDBContract.Entry.COLUMN_NAME_SITE_NAME,
                StorageDBContract.Entry.COLUMN_NAME_CONTENT_TYPE,
                StorageDBContract.Entry.COLUMN_NAME_CONTENT_ID,
                StorageDBContract.Entry.COLUMN_NAME_CONTENT,
                StorageDBContract.Entry.COLUMN_NAME_PRODUCT,
                StorageDBContract.Entry.COLUMN_NAME_TIME
        };

        String orderBy =
                StorageDBContract.Entry.COLUMN_NAME_TIME + " DESC, " +
                        StorageDBContract.Entry._ID + " DESC";

        Cursor cursor = db.query(
                StorageDBContract.Entry.TABLE_NAME,
                projection,
                null,
                null,
                null,
                null,
                orderBy,
                String.valueOf(limit)
        );

        List<PellalixNotification> notifications = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                PellalixNotification notification = getPellalixNotificationFromCursor(db, cursor);
                if (notification != null) {
                    notifications.add(notification);
                }
            }
        } finally {
            cursor.close();
        }

        return notifications;
    }
}
