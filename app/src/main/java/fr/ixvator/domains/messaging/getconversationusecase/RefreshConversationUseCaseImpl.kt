/*
 * Fulfils the refresh contract by suspending on the repository's refresh for the reference and
 * returning its result unchanged.
 */
package fr.ixvator.domains.messaging.getconversationusecase

import fr.ixvator.domains.messaging.MessagingConversationRepository
import fr.ixvator.domains.messaging.models.ConversationError
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class RefreshConversationUseCaseImpl @Inject constructor(
    private val repository: MessagingConversationRepository
) : RefreshConversationUseCase {
    /**
     * Errors arrive as ResultOf values from the repository; nothing here catches or maps them.
     */
    override suspend operator fun invoke(
        conversationRef: ConversationRef
    ): ResultOf<Unit, ConversationError> = repository.refreshConversation(
        conversationRef = conversationRef
    )
}
