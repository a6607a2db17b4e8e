/*
 * Checks how MessagingNotification reads a push data map. Each text field is copied as is, and the
 * notification id passed in is kept. The attachment count and the attachment flag are parsed from
 * strings. A missing key gives a null text field, a missing or non-numeric count gives 0, and a
 * missing flag gives no attachments.
 */
package com.oblera.domain.messaging.ui.notification.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MessagingNotificationTest {

    @Test
    fun `a push payload becomes a notification with its attachment count and flag read from text`() {
        // The flag is given in upper case as "TRUE" and still reads as true. The count "3" is
        // parsed to the number 3.
        val data = MessagingNotification.createTestData("hi", "Ana", "u1", "c1", "m1", "TRUE", "3", "Bike")

        val notification = MessagingNotification(data, "n1")

        assertEquals("hi", notification.message)
        assertEquals("Ana", notification.fromUserName)
        assertEquals("u1", notification.toUserId)
        assertEquals("c1", notification.conversationId)
        assertEquals("m1", notification.messageId)
        assertEquals("Bike", notification.adSubject)
        assertEquals("n1", notification.notificationId)
        assertEquals(3, notification.numberOfAttachments)
        assertTrue(notification.hasAttachments)
    }

    @Test
    fun `a missing or non-numeric count reads as 0 and a missing flag as no attachments`() {
        // An empty map and a null notification id are both accepted without throwing.
        val empty = MessagingNotification(emptyMap(), null)
        assertEquals(0, empty.numberOfAttachments)
        assertFalse(empty.hasAttachments)
        assertNull(empty.message)

        // A count such as "3a" is not a number, so it reads as 0 instead of raising an error.
        assertEquals(0, MessagingNotification(mapOf(NUMBER_OF_ATTACHMENTS to "3a"), null).numberOfAttachments)
    }
}
