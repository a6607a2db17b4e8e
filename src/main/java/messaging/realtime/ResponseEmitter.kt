package messaging.realtime

import fr.ixvator.repositories.messaging.entities.api.RealTimeResponseDto

/**
 * Emits real-time responses to the repository's events, or forwards composing statuses to the repository.
 */
class ResponseEmitter(private val repository: RealTimeSubscriptionManager, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(dto: Any?) {
        when (kind) {
            // Kind 0 expects a RealTimeResponseDto; any other type fails the cast.
            0 -> repository.events.emit(dto as RealTimeResponseDto)
            else -> {
                dto as PickupAddressSerializer
                // Every non-zero kind is treated as a composing status.
                repository.sendComposingStatus(dto.conversationId, dto.isComposing)
            }
        }
    }
}
