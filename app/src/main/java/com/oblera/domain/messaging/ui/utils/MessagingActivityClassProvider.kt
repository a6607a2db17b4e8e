/*
 * Contract for building the intents that open the conversation, inbox and direct-reply screens, so
 * callers never refer to the activity classes.
 */
package com.oblera.domain.messaging.ui.utils

import android.content.Context
import android.content.Intent
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

interface MessagingActivityClassProvider {
    fun getConversationActivityIntent(context: Context): Intent

    fun getInboxActivityIntent(context: Context): Intent

    fun getDirectReplyActivityIntent(context: Context, message: NotificationMessage, actionId: String): Intent
}
