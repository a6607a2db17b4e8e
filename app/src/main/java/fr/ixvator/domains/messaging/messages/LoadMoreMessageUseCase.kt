/*
 * Contract for loading more messages of one conversation: it yields Unit on success or a
 * ConversationError on failure.
 */
package fr.ixvator.domains.messaging.messages

import fr.ixvator.domains.messaging.models.ConversationError
import fr.ixvator.libraries.resultof.ResultOf

interface LoadMoreMessageUseCase {
    suspend operator fun invoke(
        conversationId: String
    ): ResultOf<Unit, ConversationError>
}
