/*
 * Default LoadMoreMessageUseCase, which the injection module binds to the interface; it hands the
 * conversation id to the conversation repository and does no checks of its own.
 */
package fr.ixvator.domains.messaging.messages

import fr.ixvator.domains.messaging.MessagingConversationRepository
import fr.ixvator.domains.messaging.models.ConversationError
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class LoadMoreMessageUseCaseImpl @Inject constructor(
    private val repository: MessagingConversationRepository
) : LoadMoreMessageUseCase {
    override suspend operator fun invoke(
        conversationId: String
    ): ResultOf<Unit, ConversationError> {
        // The repository's ResultOf comes back unchanged, so any error mapping happens there.
        return repository.loadMoreMessages(conversationId)
    }
}
