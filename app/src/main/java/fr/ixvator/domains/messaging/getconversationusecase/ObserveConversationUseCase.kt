/*
 * Contract for watching one conversation as a flow whose values may be null.
 */
package fr.ixvator.domains.messaging.getconversationusecase

import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.libraries.messagingcore.Conversation
import kotlinx.coroutines.flow.Flow

interface ObserveConversationUseCase {
    operator fun invoke(conversationRef: ConversationRef): Flow<Conversation?>
}
