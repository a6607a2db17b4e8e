/*
 * Starts a conversation refresh through the older repository for the current user and returns
 * nothing, so callers see neither result nor error.
 */
package fr.ixvator.domains.messaging.getconversationusecase

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld
import fr.ixvator.domains.messaging.models.ConversationRef
import javax.inject.Inject
import javax.inject.Provider

class RefreshConversationUseCaseOld @Inject constructor(
    private val messagingConversationRepository: MessagingConversationRepositoryOld,
    @UserId private val userId: Provider<String?>
) {
    operator fun invoke(conversationRef: ConversationRef) {
        // When the provider gives null the call returns before touching the repository, with no
        // signal to the caller.
        val currentUserId = userId.get() ?: return
        messagingConversationRepository.refreshConversation(
            userId = currentUserId,
            conversationRef = conversationRef
        )
    }
}
