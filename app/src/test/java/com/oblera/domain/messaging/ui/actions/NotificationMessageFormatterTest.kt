/*
 * Checks NotificationMessageFormatter with the Robolectric application context and a user name
 * provider that answers "Me". The body is the message text when there is one, else the attachment
 * count with its label, else the default body. executeWithUsername puts the sender's name in front
 * for direction 0 and the user's own name for direction 1.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.ui.notification.UserNameProvider
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationMessageFormatterTest {

    private val formatter = NotificationMessageFormatter(RuntimeEnvironment.getApplication(), object : UserNameProvider {
        override fun provideUserName() = "Me"
    })

    @Test
    fun `the text wins, then the number of attachments, else the default body`() {
        assertEquals("hello", formatter.execute(NotificationMessage(message = "hello", numberOfAttachments = 2, creationTime = 0L)))
        assertEquals("2 mc_inbox_number_of_attachments", formatter.execute(NotificationMessage(message = "", numberOfAttachments = 2, creationTime = 0L)))
        assertEquals("mc_default_notification_body", formatter.execute(NotificationMessage(creationTime = 0L)))
        assertEquals("mc_default_notification_body", formatter.execute(null))
        // Without a context, the attachment case gives an empty string.
        assertEquals("", NotificationMessageFormatter(null, null).execute(NotificationMessage(numberOfAttachments = 1, creationTime = 0L)))
    }

    @Test
    fun `a received message is prefixed with its sender, a sent one with the user`() {
        assertEquals("Bob: hi", formatter.executeWithUsername(NotificationMessage(message = "hi", fromUserName = "Bob", direction = 0, creationTime = 0L)))
        // A received message with no sender name is expected to become just a space followed by
        // the text.
        assertEquals(" hi", formatter.executeWithUsername(NotificationMessage(message = "hi", direction = 0, creationTime = 0L)))
        assertEquals("Me: hi", formatter.executeWithUsername(NotificationMessage(message = "hi", fromUserName = "Bob", direction = 1, creationTime = 0L)))
    }
}
