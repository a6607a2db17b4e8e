/*
 * Holds the table and column names and the SQL that NotificationsStorageDBHelper runs to create
 * and drop its two tables. The notification table has one TEXT column per notification field plus
 * an INTEGER store time; the data table holds key/value pairs with an INTEGER link to a
 * notification row. Both take _ID from BaseColumns and declare it INTEGER PRIMARY KEY, the only
 * unique column in either table.
 */
package com.oblera.pellalix.android.storage;

import android.provider.BaseColumns;

public final class StorageDBContract {

    /**
     * Type strings begin with a space so they can be appended directly after a column name.
     */
    public static final String TEXT_TYPE = " TEXT";
    public static final String INTEGER_TYPE = " INTEGER";
    public static final String COMMA_SEP = ", ";

    public static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + Entry.TABLE_NAME + " (" +
                    Entry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    Entry.COLUMN_NAME_NOTIFICATION_ID + TEXT_TYPE + COMMA_SEP +
                    Entry.COLUMN_NAME_NOTIFICATION_USER_ID + TEXT_TYPE + COMMA_SEP +
                    Entry.COLUMN_NAME_SERVICE_ID + TEXT_TYPE + COMMA_SEP +
                    Entry.COLUMN_NAME_REQUEST_ID + TEXT_TYPE + COMMA_SEP +
                    Entry.COLUMN_NAME_EVENT_ID + TEXT_TYPE + COMMA_SEP +
                    Entry.COLUMN_NAME_SITE_NAME + TEXT_TYPE + COMMA_SEP +
                    Entry.COLUMN_NAME_CONTENT_TYPE + TEXT_TYPE + COMMA_SEP +
                    Entry.COLUMN_NAME_CONTENT_ID + TEXT_TYPE + COMMA_SEP +
                    Entry.COLUMN_NAME_CONTENT + TEXT_TYPE + COMMA_SEP +
                    Entry.COLUMN_NAME_PRODUCT + TEXT_TYPE + COMMA_SEP +
                    Entry.COLUMN_NAME_TIME + INTEGER_TYPE +
                    " )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;

    /**
     * No foreign key ties this table to the notification table, so the helper deletes linked data
     * rows itself.
     */
    public static final String SQL_CREATE_DATA_ENTRIES =
            "CREATE TABLE " + DataEntry.TABLE_NAME + " (" +
                    DataEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    DataEntry.COLUMN_NAME_NOTIFICATION_ENTRY_ID + INTEGER_TYPE + COMMA_SEP +
                    DataEntry.COLUMN_NAME_KEY + TEXT_TYPE + COMMA_SEP +
                    DataEntry.COLUMN_NAME_VALUE + TEXT_TYPE +
                    " )";

    public static final String SQL_DELETE_DATA_ENTRIES =
            "DROP TABLE IF EXISTS " + DataEntry.TABLE_NAME;


    public static class Entry implements BaseColumns {
        public static final String TABLE_NAME = "notification";
        public static final String COLUMN_NAME_NOTIFICATION_ID = "notification_id";
        public static final String COLUMN_NAME_NOTIFICATION_USER_ID = "notification_user_id";
        /**
         * The service id is stored in a column named site_id, separate from site_name.
         */
        public static final String COLUMN_NAME_SERVICE_ID = "site_id";
        public static final String COLUMN_NAME_REQUEST_ID = "request_id";
        public static final String COLUMN_NAME_EVENT_ID = "event_id";
        public static final String COLUMN_NAME_SITE_NAME = "site_name";
        public static final String COLUMN_NAME_CONTENT_TYPE = "content_type";
        public static final String COLUMN_NAME_CONTENT_ID = "content_id";
        public static final String COLUMN_NAME_CONTENT = "content";
        public static final String COLUMN_NAME_PRODUCT = "product";
        /**
         * Holds the System.currentTimeMillis() value taken when the notification was stored, used
         * for oldest and newest ordering.
         */
        public static final String COLUMN_NAME_TIME = "date";
    }

    public static class DataEntry implements BaseColumns {
        public static final String TABLE_NAME = "notifdata";
        /**
         * Same column name as Entry's notification_id, but here it holds the integer _ID of the
         * notification row, not the notification id string.
         */
        public static final String COLUMN_NAME_NOTIFICATION_ENTRY_ID = "notification_id";
        public static final String COLUMN_NAME_KEY = "key";
        public static final String COLUMN_NAME_VALUE = "value";
    }
}
