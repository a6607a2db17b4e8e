/*
 * Gives a stream of conversation results for a reference, scoped to the user id read from the
 * injected provider. Without a user it returns a one-item flow holding an authentication error
 * instead of calling the repository.
 */
package fr.ixvator.domains.messaging.getconversationusecase

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld
import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.domains.messaging.models.MessagingError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject
import javax.inject.Provider

class GetConversationUseCaseOld @Inject constructor(
    @UserId private val userIdProvider: Provider<String?>,
    private val messagingConversationRepository: MessagingConversationRepositoryOld
) {
    operator fun invoke(conversationRef: ConversationRef): Flow<GetConversationResult> {
        // Failure is reported as a value inside the flow rather than as an exception, so
        // collectors handle the missing-user case the same way as repository results.
        val userId = userIdProvider.get() ?: return flowOf(
            GetConversationResult(error = MessagingError.AuthenticationError)
        )
        return messagingConversationRepository.getConversation(
            userId = userId,
            conversationRef = conversationRef
        )
    }
}
