/*
 * Posts two notifications through the NotificationManager under Robolectric, caches one message
 * per conversation, then runs CancelNotificationUseCase for one conversation. Only the other
 * conversation's notification may stay active, and only its messages may stay cached.
 */
package fr.ixvator.libraries.messagingnotification.usecases

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import fr.ixvator.libraries.messagingcore.Notification
import fr.ixvator.libraries.messagingnotification.CacheNotificationDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CancelNotificationUseCaseTest {

    @Test
    fun `the conversation notification is cancelled and its cached messages dropped`() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The builder below posts on this channel id, so the channel must exist first.
        manager.createNotificationChannel(NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT))
        // Uses the hash of the conversation id as the notification id, which is the id the use
        // case is expected to cancel.
        fun post(conversationId: String) = manager.notify(
            conversationId.hashCode(),
            NotificationCompat.Builder(context, "messages").setSmallIcon(android.R.drawable.ic_dialog_email).build(),
        )
        val cache = CacheNotificationDataSource().apply {
            add(Notification(messageId = "m1", conversationId = "conv-1", creationTime = 0L))
            add(Notification(messageId = "m2", conversationId = "conv-2", creationTime = 0L))
        }
        post("conv-1")
        post("conv-2")

        CancelNotificationUseCase(cache)("conv-1", context)

        // activeNotifications lists what is still posted.
        assertEquals(listOf("conv-2".hashCode()), manager.activeNotifications.map { it.id })
        assertEquals(listOf(false, true), listOf(cache.contains("conv-1"), cache.contains("conv-2")))
    }
}
