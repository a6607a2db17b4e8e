package com.oblera.pellalix.android.tracking;

import android.content.Context;

import com.oblera.pellalix.android.model.PellalixNotification;

/**
 * Told of each notification's life (received, read, dismissed); PellalixTracking calls every
 * tracker that PellalixConfig holds.
 */
public interface PellalixEventTracker {

    void onNotificationReceived(Context context, PellalixNotification pellalixNotification);

    void onNotificationRead(Context context, PellalixNotification pellalixNotification);

    void onNotificationDismissed(Context context, PellalixNotification pellalixNotification);
}
