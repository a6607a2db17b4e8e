/*
 * Checks that the channel creator registers a notification channel only when the resource provider
 * supplies both a channel id and a name. Both runs use the application's single
 * NotificationManager. The empty check therefore has to come before the second creator registers
 * "chat".
 */
package com.oblera.domain.messaging.ui.notification.channel

import android.app.NotificationManager
import android.content.Context
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessagingNotificationChannelCreatorTest {

    @Test
    fun `the channel is registered only when the provider gives its id and name`() {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric's notification manager keeps every channel that is created, so the test can
        // inspect them.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        MessagingNotificationChannelCreator(
            MessagingNotificationResourceProvider.builder().setNotificationChannelName("Messages").build(), context
        ).execute()
        // A name without an id leaves no channel at all.
        assertTrue(manager.notificationChannels.isEmpty())

        MessagingNotificationChannelCreator(
            MessagingNotificationResourceProvider.builder()
                .setNotificationChannelId("chat").setNotificationChannelName("Messages").build(),
            context
        ).execute()
        // When both are given, the channel is found under the id and carries the provided name.
        assertEquals("Messages", manager.getNotificationChannel("chat").name)
    }
}
