/*
 * Checks the tap action of a message notification. Its PendingIntent opens a back stack with the
 * inbox first and the conversation on top, and the conversation intent carries the extras the
 * injector adds. A second notification for another conversation must leave the first
 * PendingIntent's extras unchanged. Robolectric's shadow exposes the intents saved in the
 * PendingIntent. The two local activity classes only supply component names and are never
 * launched.
 */
package com.oblera.domain.messaging.ui.notification.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationContentIntentProviderTest {

    /**
     * These classes exist only so that each intent has a distinct component class name to assert
     * on.
     */
    private class InboxActivity : Activity()
    private class ConversationActivity : Activity()

    @Test
    fun opensTheConversationOfTheMessageAboveTheInbox() {
        val context = RuntimeEnvironment.getApplication()
        val activities = object : MessagingActivityClassProvider {
            override fun getConversationActivityIntent(context: Context) = Intent(context, ConversationActivity::class.java)
            override fun getInboxActivityIntent(context: Context) = Intent(context, InboxActivity::class.java)
            // The direct-reply intent plays no part in the content intent. If it is ever
            // requested, the exception fails the test.
            override fun getDirectReplyActivityIntent(context: Context, message: NotificationMessage, actionId: String) =
                throw UnsupportedOperationException()
        }
        /**
         * The injector puts the conversation id under "conversation" on the conversation intent.
         * That extra is how the test finds which conversation the top of the stack opens.
         */
        val injector = object : NotificationIntentInjector {
            override fun execute(notificationMessage: NotificationMessage) =
                activities.getConversationActivityIntent(context).putExtra("conversation", notificationMessage.conversationId)
        }

        /**
         * execute returns a nullable PendingIntent, and `!!` makes a null result fail here.
         */
        val pendingIntent = NotificationContentIntentProvider(activities, injector, context)
            .execute(NotificationMessage(message = "Hello", conversationId = "conv-7"))!!

        /**
         * The saved intents are in stack order, so the inbox comes first and the top activity
         * comes last.
         */
        val stack = shadowOf(pendingIntent).savedIntents
        assertEquals(listOf(InboxActivity::class.java.name, ConversationActivity::class.java.name), stack.map { it.component!!.className })
        assertEquals("conv-7", stack.last().getStringExtra("conversation"))

        // A message of another conversation leaves the first notification's target as it was.
        NotificationContentIntentProvider(activities, injector, context)
            .execute(NotificationMessage(message = "Hi", conversationId = "conv-8"))
        /**
         * The test reads the same PendingIntent again after the second execute. This shows whether
         * building a notification for another conversation replaced its saved extras.
         */
        assertEquals("conv-7", shadowOf(pendingIntent).savedIntents.last().getStringExtra("conversation"))
    }
}
