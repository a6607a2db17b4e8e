/*
 * Contract for a suspending refresh of one conversation, reporting Unit on success or a typed
 * conversation error.
 */
package fr.ixvator.domains.messaging.getconversationusecase

import fr.ixvator.domains.messaging.models.ConversationError
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.libraries.resultof.ResultOf

interface RefreshConversationUseCase {
    suspend operator fun invoke(conversationRef: ConversationRef): ResultOf<Unit, ConversationError>
}
