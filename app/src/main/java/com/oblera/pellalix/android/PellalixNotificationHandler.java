package com.oblera.pellalix.android;

import android.content.Context;

import com.oblera.pellalix.android.model.PellalixNotification;

/**
 * Receives the push notifications that PellalixInstance hands on, for one service id or as the
 * default handler.
 */
public interface PellalixNotificationHandler {

    void handleNotificationReceived(Context context, PellalixNotification pellalixNotification, boolean inForeground);
}
