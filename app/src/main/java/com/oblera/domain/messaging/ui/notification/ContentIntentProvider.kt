/*
 * Declares how to build the optional PendingIntent that opens when a notification is tapped.
 */
package com.oblera.domain.messaging.ui.notification

import android.app.PendingIntent

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

interface ContentIntentProvider {

    fun execute(message: NotificationMessage): PendingIntent?
}
