/*
 * Clears what is left of one request's notification. It cancels the shown notification, removes
 * the stored entry from NotificationDataSource, then cancels the matching error notification. Two
 * id providers turn the same request id into the integer ids passed to NotificationManager.cancel.
 */
package com.oblera.domain.messaging.ui.actions;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.ui.notification.NotificationDataSource;

public class CancelNotification {

    @NonNull
    private final NotificationDataSource notificationDataSource;

    @NonNull
    private final NotificationIdProvider notificationIdProvider;

    @NonNull
    private final NotificationErrorIdProvider notificationErrorIdProvider;

    public CancelNotification(@NonNull final NotificationDataSource notificationDataSource,
                              @NonNull final NotificationIdProvider notificationIdProvider,
                              @NonNull final NotificationErrorIdProvider notificationErrorIdProvider) {
        this.notificationDataSource = notificationDataSource;
        this.notificationIdProvider = notificationIdProvider;
        this.notificationErrorIdProvider = notificationErrorIdProvider;
    }

    /**
     * All three steps run whether or not a notification is on screen, because
     * NotificationManager.cancel does nothing for an id that isn't showing.
     */
    public void execute(final String requestId, @NonNull final Context context) {
        removeNotification(requestId, context);
        notificationDataSource.remove(requestId);
        removeErrorNotification(requestId, context);
    }

    private void removeNotification(final String requestId, @NonNull final Context context) {
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null; then nothing is cancelled, but execute still removes
        // the data source entry.
        if (nm != null) {
            nm.cancel(notificationIdProvider.execute(requestId));
        }
    }

    /**
     * This gets the same request id from execute, under the name messageId.
     */
    private void removeErrorNotification(final String messageId, @NonNull final Context context) {
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(notificationErrorIdProvider.execute(messageId));
        }
    }
}
