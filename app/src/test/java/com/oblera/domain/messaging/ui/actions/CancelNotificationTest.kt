/*
 * Checks CancelNotification against the real NotificationManager of a Robolectric application.
 * Three notifications are posted: the message and error notifications for "conv-1" and one for
 * "conv-2". After "conv-1" is cancelled, only the conv-2 notification is expected to remain, and
 * the message stored for conv-1 is expected to be removed from MemCacheNotificationDataSource.
 */
package com.oblera.domain.messaging.ui.actions

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.oblera.domain.messaging.ui.notification.MemCacheNotificationDataSource
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CancelNotificationTest {

    @Test
    fun `opening a conversation clears its notification, its stored messages and its error notification`() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val ids = NotificationIdProvider()
        // The error id provider is built on top of the plain id provider, so both ids come from
        // the same conversation id.
        val errorIds = NotificationErrorIdProvider(MessagingNotificationResourceProvider.builder().build(), context, ids)
        val dataSource = MemCacheNotificationDataSource()
        dataSource.add("conv-1", NotificationMessage(message = "hello", messageId = "m1", creationTime = 1L))
        // An empty Notification is enough here because only the ids are checked.
        val notification = Notification()
        manager.notify(ids.execute("conv-1"), notification)
        manager.notify(errorIds.execute("conv-1"), notification)
        manager.notify(ids.execute("conv-2"), notification)

        CancelNotification(dataSource, ids, errorIds).execute("conv-1", context)

        // The only remaining id is expected to be "conv-2".hashCode(), the id
        // NotificationIdProvider gave that conversation when it was posted.
        assertEquals(listOf("conv-2".hashCode()), manager.activeNotifications.map { it.id })
        assertFalse("conv-1" in dataSource)
    }
}
