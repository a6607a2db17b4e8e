/*
 * Default intent factory that hands each request to the newIntent helper of the matching
 * conversation, inbox or direct-reply activity.
 */
package com.oblera.domain.messaging.ui.utils

import android.content.Context
import android.content.Intent
import com.oblera.domain.messaging.ui.conversation.ConversationActivity
import com.oblera.domain.messaging.ui.inbox.InboxActivity
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.notification.ui.DirectReplyActivity

/**
 * Open, so an app can subclass it and send one screen to its own activity while keeping the
 * defaults for the others.
 */
open class DefaultMessagingActivityClassProvider :
    MessagingActivityClassProvider {

    companion object {
        /**
         * Returns a new instance on each call.
         */
        fun create () : DefaultMessagingActivityClassProvider {
            return DefaultMessagingActivityClassProvider()
        }
    }

    override fun getConversationActivityIntent(context: Context): Intent {
        return ConversationActivity.newIntent(context)
    }

    override fun getInboxActivityIntent(context: Context): Intent {
        return InboxActivity.newIntent(context)
    }

    override fun getDirectReplyActivityIntent(context: Context, message: NotificationMessage, actionId: String): Intent {
        return DirectReplyActivity.newIntent(context, message, actionId)
    }
}
