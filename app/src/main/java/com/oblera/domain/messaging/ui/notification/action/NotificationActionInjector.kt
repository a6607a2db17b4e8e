package com.oblera.domain.messaging.ui.notification.action

import androidx.core.app.NotificationCompat

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

/**
 * An interface to allow adding extra actions to the notification builder
 */
interface NotificationActionInjector {

    /**
     * The reply action defaults to true, so callers get it unless they opt out.
     */
    fun execute(builder: NotificationCompat.Builder, notificationMessage: NotificationMessage?, hasReplyAction: Boolean = true): NotificationCompat.Builder
}
