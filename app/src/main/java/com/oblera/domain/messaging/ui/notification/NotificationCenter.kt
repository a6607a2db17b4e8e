/*
 * Shows an incoming messaging notification only to the session it is addressed to. Each session
 * emitted by the session provider goes through the schedulers transformer. An emission whose id is
 * non-blank and equals the notification's recipient tries the handler pool first, and falls back
 * to the default handler only when the pool reports that it built nothing.
 */
package com.oblera.domain.messaging.ui.notification

import android.annotation.SuppressLint

import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification

import timber.log.Timber

open class NotificationCenter(private val notificationHandlerPool: NotificationHandlerPool,
                              private val defaultNotificationHandler: NotificationHandler,
                              private val sessionProvider: SessionProvider,
                              private val transformer: SchedulersTransformer) {

    open fun processNotification(notification: MessagingNotification) {
        showPushNotification(notification)
    }

    /**
     * The Disposable returned by subscribe is not kept, so the lint check on the unused result is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    private fun showPushNotification(messagingNotification: MessagingNotification) {
        transformer.execute(sessionProvider.session.filter { sessionMessaging -> sessionMessaging.id.isNotBlank() && sessionMessaging.id == messagingNotification.toUserId })
                .subscribe({
                    val processed = notificationHandlerPool.buildNotification(messagingNotification)
                    if (!processed) defaultNotificationHandler.notify(messagingNotification)
                }, {
                    // Errors from the session stream are logged, not rethrown.
                    Timber.e(it)
                })
    }
}
