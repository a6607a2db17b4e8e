package com.oblera.domain.messaging.ui.notification;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Pool to store all notification handlers. The most recently registered
 * handler is asked first to build a notification.
 */
public class NotificationHandlerPool {

    @NonNull
    private final List<NotificationHandler> notificationHandlers = new ArrayList<>();

    /**
     * Builds a notification
     * <p>
     * Returns true if a notification handler builds the notification
     *
     * @param messagingNotification The messaging notification
     * @return {@code true} if a handler could build a notification.
     */
    public boolean buildNotification(MessagingNotification messagingNotification) {
        // Walks from the end so the handler registered last is asked first; the first one whose
        // notify returns true stops the walk.
        for (int i = notificationHandlers.size() - 1; i >= 0; i--) {
            // Null entries are skipped because register accepts any value, null included.
            if (notificationHandlers.get(i) != null && notificationHandlers.get(i).notify(messagingNotification)) {
                return true;
            }
        }
        return false;
    }

    public void register(NotificationHandler notificationHandler) {
        // Adds without checking, so the same handler can be registered twice and then asked twice.
        notificationHandlers.add(notificationHandler);
    }

    public void unregister(NotificationHandler notificationHandler) {
        // Removes only the first matching entry, so a handler registered twice stays in the pool
        // once.
        notificationHandlers.remove(notificationHandler);
    }

    public boolean contains(NotificationHandler notificationHandler) {
        return notificationHandlers.contains(notificationHandler);
    }

    public void clear() {
        notificationHandlers.clear();
    }
}
