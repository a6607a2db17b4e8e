/*
 * Marks messages as read from a given message id onward, on behalf of the user supplied by the
 * injected provider.
 */
package fr.ixvator.domains.messaging.messages

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.messaging.MessagingMessagesRepository
import fr.ixvator.libraries.messagingcore.MessageId
import javax.inject.Inject
import javax.inject.Provider

internal class UpdateMessageUseCase @Inject constructor(
    private val messagingMessagesRepository: MessagingMessagesRepository,
    @UserId private val userIdProvider: Provider<String?>
) {
    suspend fun markMessagesAsReadFrom(messageId: MessageId) {
        // The user id is asked from the Provider on every call rather than held from construction;
        // if it yields null, the method returns without touching the repository.
        val userId = userIdProvider.get() ?: return

        messagingMessagesRepository.markMessagesAsReadFrom(
            userId = userId,
            messageId = messageId
        )
    }
}
