/*
 * Passes credentials downstream only when they are not delayed and have conversations, and logs
 * every incoming value at INFO first. The repository is used only to derive the log tag.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO
import kotlinx.coroutines.flow.FlowCollector

class LoginFilterCollector(
    private val collector: FlowCollector<XmppCredentialsDTO>,
    private val repository: MessagingRealTimeRepositoryImpl
) : FlowCollector<XmppCredentialsDTO> {

    override suspend fun emit(value: XmppCredentialsDTO) {
        val priority = Logger.Priority.INFO
        val logger = Logger.instance
        // Checking first means the message string is built only when INFO is enabled.
        if (logger.isLoggable(priority)) {
            logger.log(priority, repository.tag(), "RTM filter $value")
        }
        // A value with isDelay true is dropped even if it has conversations, and nothing is
        // emitted for it.
        if (!value.isDelay && value.hasConversations) {
            collector.emit(value)
        }
    }
}
