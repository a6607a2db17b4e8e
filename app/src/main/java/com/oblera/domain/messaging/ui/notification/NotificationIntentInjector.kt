/*
 * Turns a notification message into the intent to launch when that notification is acted on.
 */
package com.oblera.domain.messaging.ui.notification

import android.content.Intent

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

interface NotificationIntentInjector {

    fun execute(notificationMessage: NotificationMessage): Intent
}
