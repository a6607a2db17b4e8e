/*
 * Builds and posts a notification. showNotification wraps an activity intent and a service intent
 * in PendingIntents that share one random request code. It stores both on the CancellationStatus,
 * builds it, and posts the result through SearchRepository under the given tag and id.
 */
package app.notifications4;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import notifications.CancellationStatus;
import notifications.SearchRepository;

import random.RandomDefaults;

public final class NotificationActionBuilder {

    public final Context context;

    public final SearchRepository notifier;

    public NotificationActionBuilder(Context context, SearchRepository notifier) {
        this.context = context;
        this.notifier = notifier;
    }

    public static void showNotification(NotificationActionBuilder notificationActionBuilder, int notificationId, String tag, Intent serviceContentIntent, Intent contentIntent, CancellationStatus actionData) {
        // A fresh random request code on each call keeps these PendingIntents from matching the
        // ones made for earlier notifications.
        int requestCode = RandomDefaults.instance.nextInt();
        notificationActionBuilder.getClass();
        Context context = notificationActionBuilder.context;
        actionData.setActivityIntent(PendingIntent.getActivity(context, requestCode, contentIntent, 201326592));
        // The service intent uses the same random request code, so each notification
        // keeps its own service intent.
        actionData.setServiceIntent(PendingIntent.getService(context, requestCode, serviceContentIntent, 67108864));
        // build is called only after both intents are set, so the posted notification carries both
        // of them.
        notificationActionBuilder.notifier.post(tag, notificationId, actionData.build());
    }
}
