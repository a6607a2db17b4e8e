/*
 * Checks CacheNotificationDataSource as a map from conversation id to notifications. add reports
 * whether the notification was stored, an equal notification is stored only once, and a null or
 * blank conversation id is refused. remove drops the whole conversation.
 */
package fr.ixvator.libraries.messagingnotification

import fr.ixvator.libraries.messagingcore.Notification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CacheNotificationDataSourceTest {

    /**
     * JUnit builds a new test object for each test, so every test starts from an empty cache.
     */
    private val cache = CacheNotificationDataSource()

    private fun notification(conversationId: String?, messageId: String) =
        Notification(messageId = messageId, conversationId = conversationId, creationTime = 0L)

    @Test
    fun `notifications are grouped by conversation and an equal one is not added twice`() {
        assertTrue(cache.add(notification("c1", "m1")))
        assertTrue(cache.add(notification("c1", "m2")))
        // Same message, conversation and time as the first add, so it is equal and refused.
        assertFalse(cache.add(notification("c1", "m1")))
        assertTrue(cache.add(notification("c2", "m3")))

        assertEquals(setOf("m1", "m2"), cache.get("c1").map { it.messageId }.toSet())
    }

    @Test
    fun `a notification without conversation is refused`() {
        assertFalse(cache.add(notification(null, "m1")))
        assertFalse(cache.add(notification(" ", "m2")))
        assertFalse(cache.contains(" "))
    }

    @Test
    fun `removing a conversation drops all its notifications`() {
        cache.add(notification("c1", "m1"))

        cache.remove("c1")

        assertFalse(cache.contains("c1"))
        // An unknown conversation gives an empty list, not null.
        assertEquals(emptyList<Notification>(), cache.get("c1"))
    }
}
