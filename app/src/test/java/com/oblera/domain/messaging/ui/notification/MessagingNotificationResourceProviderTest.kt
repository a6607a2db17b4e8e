/*
 * Checks the notification resource builder. hasChannel needs both a channel id and a channel name.
 * notNullNotificationChannelId returns the id that was set, or an empty string when none was set.
 */
package com.oblera.domain.messaging.ui.notification

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingNotificationResourceProviderTest {

    @Test
    fun `a channel needs both an id and a name`() {
        // Sets only an id, so there is no channel, though the id is still reported.
        val noChannel = MessagingNotificationResourceProvider.builder().setNotificationChannelId("chat").build()
        assertFalse(noChannel.hasChannel())
        assertEquals("chat", noChannel.notNullNotificationChannelId)

        val channel = MessagingNotificationResourceProvider.builder()
            .setNotificationChannelId("chat").setNotificationChannelName("Messages").build()
        assertTrue(channel.hasChannel())
        assertEquals("", MessagingNotificationResourceProvider.builder().build().notNullNotificationChannelId)
    }
}
