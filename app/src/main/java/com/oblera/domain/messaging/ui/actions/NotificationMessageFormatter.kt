/*
 * Turns a notification message into its body text, optionally prefixed with a sender label. The
 * default body and the user name are read once at construction, so an existing instance does not
 * see later changes to either.
 */
package com.oblera.domain.messaging.ui.actions

import android.content.Context

import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.notification.UserNameProvider
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

open class NotificationMessageFormatter(
    private val context: Context?,
    userNameProvider: UserNameProvider?
) {

    private val defaultNotificationContent: String = context?.resources?.getString(R.string.mc_default_notification_body) ?: ""
    protected val username: String = userNameProvider?.provideUserName() ?: ""

    /**
     * The message's own text comes first. Otherwise a count above zero with a context gives the
     * attachment plural, so 3 picks the plural form for 3. Every other case falls back to the
     * default body.
     */
    fun execute(notification: NotificationMessage?): String =
        when {
            notification == null -> defaultNotificationContent
            !notification.message.isNullOrEmpty() -> notification.message!!
            notification.numberOfAttachments > 0 && context != null -> {
                val numberOfAttachments = notification.numberOfAttachments
                context.resources.getQuantityString(
                        R.plurals.mc_inbox_number_of_attachments,
                        numberOfAttachments,
                        numberOfAttachments
                )
            }
            else -> defaultNotificationContent
        }

    /**
     * For direction 0, fromUserName guest and text hi, this gives "guest: hi". With an empty label
     * the result starts with a space.
     */
    fun executeWithUsername(notificationMessage: NotificationMessage?): String =
            "${extractUsernameForNotification(notificationMessage)} ${execute(notificationMessage)}"

    open fun extractUsernameForNotification(notificationMessage: NotificationMessage?): String =
        notificationMessage?.run {
            if (direction == 0) {
                fromUserName?.run { "$this:" } ?: ""
            } else {
                // otherwise the provided user name is used
                "$username:"
            }
        }.orEmpty()
}
