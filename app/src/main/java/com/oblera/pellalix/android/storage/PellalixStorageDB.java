/*
 * Implements PellalixStorage as pure delegation: each method obtains the helper through
 * getDBHelper and forwards its remaining arguments unchanged, so limits, ordering and null results
 * are exactly those of NotificationsStorageDBHelper. The Context argument serves only to create
 * that helper.
 */
package com.oblera.pellalix.android.storage;

import android.content.Context;

import androidx.annotation.Nullable;

import com.oblera.pellalix.android.model.PellalixNotification;

import java.util.List;

/**
 * PellalixStorage backed by SQLite. The database helper is created lazily from the first Context
 * passed in, and then reused.
 */
public class PellalixStorageDB implements PellalixStorage {
    /**
     * Number of notifications kept when the no-argument constructor is used.
     */
    public static final int DEFAULT_STORAGE_LIMIT = 20;
    public NotificationsStorageDBHelper dbHelper = null;
    public final int storageLimit;

    public PellalixStorageDB()
    {
        storageLimit = DEFAULT_STORAGE_LIMIT;
    }

    /**
     * @param storageLimit How many notifications to keep in the history
     */
    public PellalixStorageDB(int storageLimit)
    {
        // Not checked here; a value below 1 makes the helper constructor throw
        // IllegalArgumentException on the first call that reaches getDBHelper.
        this.storageLimit = storageLimit;
    }

    public final NotificationsStorageDBHelper getDBHelper(Context context)
    {
        if (dbHelper == null) {
            // Uses the application Context, so the cached helper does not hold on to a
            // shorter-lived Context such as the one passed in.
            dbHelper = new NotificationsStorageDBHelper(context.getApplicationContext(), storageLimit);
        }
        return dbHelper;
    }


    @Override
    public void clear(Context c) {
        getDBHelper(c).clear();
    }

    @Override
    @Nullable
    public PellalixNotification getNotification(Context c, String pushId)
    {
        return getDBHelper(c).getNotification(pushId);
    }

    @Override
    @Nullable
    public PellalixNotification getLastNotification(Context c) {
        return getDBHelper(c).getLastNotification();
    }

    @Override
    public void storeNotification(
            Context c,
            PellalixNotification notification) {
        getDBHelper(c).storeNotification(notification);
    }


    @Override
    public List<PellalixNotification> getLastNotifications(
            Context c,
            int limit) {
        return getDBHelper(c).getLastNotifications(limit);
    }
}
