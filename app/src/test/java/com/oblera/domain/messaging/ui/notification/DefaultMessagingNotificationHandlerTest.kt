/*
 * Checks that notify stores a push under its conversation id, hands it to the creator, and returns
 * the creator's result. A null push is neither stored nor shown, and notify returns false for it.
 */
package com.oblera.domain.messaging.ui.notification

import androidx.core.app.NotificationCompat
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultMessagingNotificationHandlerTest {

    /**
     * Records each message it is asked to show and returns a fixed result. createNotification
     * throws if called.
     */
    private class FakeCreator(private val shows: Boolean) : MessagingNotificationCreator {
        val shown = mutableListOf<NotificationMessage>()
        override fun createAndShowNotification(notificationMessage: NotificationMessage): Boolean {
            shown += notificationMessage
            return shows
        }

        override fun createNotification(notification: NotificationMessage): NotificationCompat.Builder =
            throw UnsupportedOperationException()
    }

    /**
     * A minimal push with conversation "c1" and no attachments.
     */
    private val push = MessagingNotification(
        message = "hello", messageId = "m1", conversationId = "c1", numberOfAttachments = 0, hasAttachments = false,
    )

    @Test
    fun `a push is stored under its conversation and shown, the result is whether it was shown`() {
        val dataSource = MemCacheNotificationDataSource()
        val creator = FakeCreator(shows = false)

        // The creator reports false, but the push is still stored and passed along.
        assertFalse(DefaultMessagingNotificationHandler(creator, dataSource).notify(push))

        assertEquals(listOf("m1"), creator.shown.map { it.messageId })
        assertEquals(listOf("m1"), dataSource["c1"]?.map { it.messageId })
        // A second handler shares the same data source and now gets true from its creator, so the
        // return value follows the creator.
        assertTrue(DefaultMessagingNotificationHandler(FakeCreator(shows = true), dataSource).notify(push))
    }

    @Test
    fun `a null push is neither stored nor shown`() {
        val dataSource = MemCacheNotificationDataSource()
        val creator = FakeCreator(shows = true)

        // Nothing is shown and "c1" is never added.
        assertFalse(DefaultMessagingNotificationHandler(creator, dataSource).notify(null))

        assertTrue(creator.shown.isEmpty())
        assertFalse("c1" in dataSource)
    }
}
