/*
 * Checks that a notification passed to the add use case reaches a collector subscribed through the
 * register use case on the same repository.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.notifications.AddNotificationUseCase
import fr.ixvator.domains.messaging.notifications.RegisterToMessagingNotificationsUseCase
import fr.ixvator.libraries.messagingcore.Notification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MessagingNotificationRepositoryImplTest {

    @Test
    fun `a notification added while someone listens reaches the listener`() = runBlocking {
        // With Unconfined dispatchers, the launched collector runs at once in the calling thread
        // up to its first suspension. So it is subscribed before the notification is added, and it
        // has received the notification before cancel.
        val repository = MessagingNotificationRepositoryImpl(CoroutineScope(Dispatchers.Unconfined))
        val received = mutableListOf<Notification>()
        val listening = launch(Dispatchers.Unconfined) {
            RegisterToMessagingNotificationsUseCase(repository)().collect { received += it }
        }
        val notification = Notification(message = "Bonjour", conversationId = "c-1", creationTime = 0)

        AddNotificationUseCase(repository)(notification)

        listening.cancel()
        assertEquals(listOf(notification), received)
    }
}
