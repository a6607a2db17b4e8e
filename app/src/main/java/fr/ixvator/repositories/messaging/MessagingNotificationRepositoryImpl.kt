/*
 * Relays notifications to collectors: plusAssign launches a coroutine in the injected scope that
 * emits each one into the shared flow returned by flow().
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.MessagingNotificationRepository
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.messagingcore.Notification
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MessagingNotificationRepositoryImpl @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.Default) private val scope: CoroutineScope,
) : MessagingNotificationRepository {
    /**
     * With no replay or buffer, notifications emitted while nothing collects are lost, and late
     * collectors see only later ones.
     */
    private val notificationFlow = MutableSharedFlow<Notification>()

    override fun flow(): Flow<Notification> = notificationFlow

    override fun plusAssign(notification: Notification) {
        scope.launch {
            notificationFlow.emit(notification)
        }
    }
}
