/*
 * Wraps a NotificationHandlerPool so callers can register and unregister notification handlers
 * without holding the pool. Both calls pass straight through to the pool given to create.
 */
package com.oblera.domain.messaging.ui.actions;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;

@AutoValue
public abstract class RegisterToNotificationHandlerPool {

    /**
     * Because this is an AutoValue type, two instances built from equal pools are equal.
     */
    public static RegisterToNotificationHandlerPool create(@NonNull final NotificationHandlerPool notificationHandlerPool) {
        return new AutoValue_RegisterToNotificationHandlerPool(notificationHandlerPool);
    }

    public void register(NotificationHandler notificationHandler) {
        getNotificationHandlerPool().register(notificationHandler);
    }

    public void unregister(NotificationHandler notificationHandler) {
        getNotificationHandlerPool().unregister(notificationHandler);
    }

    abstract NotificationHandlerPool getNotificationHandlerPool();
}
