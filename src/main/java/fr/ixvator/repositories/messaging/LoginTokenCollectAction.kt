package fr.ixvator.repositories.messaging

import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the XMPP credentials of the user and emits them into the login flow.
 */
internal class LoginTokenCollectAction(
    private val repository: MessagingRealTimeRepositoryImpl,
    private val userId: String
) : suspend (FlowCollector<XmppCredentialsDTO>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<XmppCredentialsDTO>) {
        // Exactly one value per collection; an exception thrown by getToken() propagates to the
        // collector instead of being emitted.
        collector.emit(repository.getToken(userId))
    }
}
