/*
 * Sends a composing flag for a conversation and item to the real-time repository.
 */
package fr.ixvator.domains.messaging.realtime

import fr.ixvator.domains.messaging.MessagingRealTimeRepository
import javax.inject.Inject

class ComposingMessageUseCase @Inject constructor(
    private val messagingRealTimeRepository: MessagingRealTimeRepository
) {
    suspend operator fun invoke(conversationId: String, itemId: String, message: String?) {
        // The flag is true only for non-null, non-empty text; null or empty reports not composing.
        messagingRealTimeRepository.composing(conversationId, itemId, !message.isNullOrEmpty())
    }
}
