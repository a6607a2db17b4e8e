package com.oblera.pellalix.android.storage;

import android.content.Context;

import androidx.annotation.Nullable;

import com.oblera.pellalix.android.model.PellalixNotification;

import java.util.List;

/**
 * Keeps the history of received notifications, looked up by push id; PellalixStorageDB keeps it
 * in SQLite.
 */
public interface PellalixStorage {

    void clear(Context c);

    @Nullable
    PellalixNotification getNotification(Context c, String pushId);

    @Nullable
    PellalixNotification getLastNotification(Context c);

    void storeNotification(Context c, PellalixNotification notification);

    List<PellalixNotification> getLastNotifications(Context c, int limit);
}
