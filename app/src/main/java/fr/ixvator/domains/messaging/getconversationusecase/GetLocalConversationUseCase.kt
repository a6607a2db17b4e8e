/*
 * Fetches a conversation from the repository using three nullable keys, returning null when the
 * repository yields none.
 */
package fr.ixvator.domains.messaging.getconversationusecase

import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld
import fr.ixvator.libraries.messagingcore.Conversation
import javax.inject.Inject

class GetLocalConversationUseCase @Inject constructor(
    private val conversationRepository: MessagingConversationRepositoryOld
) {
    suspend operator fun invoke(
        serverId: String?,
        itemId: String?,
        partnerId: String?
    ): Conversation? = conversationRepository.getConversation(
        conversationId = serverId,
        itemId = itemId,
        partnerId = partnerId
    )
}
