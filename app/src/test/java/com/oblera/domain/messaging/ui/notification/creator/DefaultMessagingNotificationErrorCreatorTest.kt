/*
 * Checks that an error notification for a conversation is posted under the id that the error-id
 * provider derives from the conversation id. The notification's text must be the direct-reply
 * error string, and its `when` must be the time provider's value. The content-intent provider
 * returns null, so the notification is built without a tap target. Robolectric's shadow of the
 * NotificationManager returns the posted notification by its id.
 */
package com.oblera.domain.messaging.ui.notification.creator

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider
import com.oblera.domain.messaging.ui.actions.NotificationIdProvider
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultMessagingNotificationErrorCreatorTest {

    @Test
    fun `the error is posted under the conversation's error id with the error text`() {
        val context = RuntimeEnvironment.getApplication()
        // A channel id and a small icon are the only resources given to the creator.
        val provider = MessagingNotificationResourceProvider.builder()
            .setNotificationChannelId("chat").setNotificationSmallIcon(android.R.drawable.stat_notify_error).build()
        // The same instance is used to create the notification and to look it up afterwards, so
        // both sides compute the id from "c1".
        val errorIds = NotificationErrorIdProvider(provider, context, NotificationIdProvider())
        val noIntent = object : ContentIntentProvider {
            override fun execute(message: NotificationMessage): PendingIntent? = null
        }

        // The fixed clock makes the expected `when` exactly 42.
        DefaultMessagingNotificationErrorCreator(provider, context, errorIds, ColorProviderWrapper(), TimeProvider { 42L }, noIntent)
            .createNotificationError(NotificationMessage(conversationId = "c1"))

        val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // This lookup relies on execute returning the same id every time it is given the same
        // conversation id.
        val posted = manager.getNotification(errorIds.execute("c1"))
        // The expected text is the error string resource, not the message text, which is empty in
        // this test.
        assertEquals(context.getString(R.string.mc_direct_reply_error), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(42L, posted.`when`)
    }
}
