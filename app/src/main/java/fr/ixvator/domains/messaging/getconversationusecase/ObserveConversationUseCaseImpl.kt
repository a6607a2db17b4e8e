/*
 * Implements the observation contract by returning the repository's flow for the reference
 * directly, with no mapping.
 */
package fr.ixvator.domains.messaging.getconversationusecase

import fr.ixvator.domains.messaging.MessagingConversationRepository
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.libraries.messagingcore.Conversation
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveConversationUseCaseImpl @Inject constructor(
    private val messagingConversationRepository: MessagingConversationRepository
) : ObserveConversationUseCase {
    /**
     * No user id is read here, unlike the user-scoped use cases, so any scoping is left to the
     * repository.
     */
    override operator fun invoke(conversationRef: ConversationRef): Flow<Conversation?> =
        messagingConversationRepository.observeConversation(conversationRef = conversationRef)
}
