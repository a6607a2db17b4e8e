/*
 * Checks the in-memory notification store. The first add of a message returns true. Adding an
 * equal copy returns false, and so does adding under a blank conversation id. Looking up an empty
 * id gives null, while an unknown id gives an empty collection and an empty observable. remove()
 * drops the conversation.
 */
package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MemCacheNotificationDataSourceTest {

    @Test
    fun `a message is kept once per conversation and a blank id stores nothing`() {
        val dataSource: NotificationDataSource = MemCacheNotificationDataSource()
        val message = NotificationMessage(message = "hello", messageId = "m1", creationTime = 1L)

        assertTrue(dataSource.add("c1", message))
        // copy() gives an equal data-class value, so the duplicate is detected by equality rather
        // than identity.
        assertFalse(dataSource.add("c1", message.copy()))
        // A whitespace-only conversation id stores nothing.
        assertFalse(dataSource.add(" ", message))
        assertEquals(listOf(message), dataSource["c1"]?.toList())
        assertNull(dataSource[""])
        assertTrue(dataSource["c2"]!!.isEmpty())
        // The observable for an unknown conversation completes without emitting anything.
        assertEquals(0L, dataSource.getObservable("c2").count().blockingGet())

        dataSource.remove("c1")
        assertFalse("c1" in dataSource)
    }
}
