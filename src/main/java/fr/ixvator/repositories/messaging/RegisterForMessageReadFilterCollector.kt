/*
 * Filter collector that passes a PartnerReceived downstream only when its partnerId equals the
 * partner id of the conversation currently held in repository.resultFlow.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.PartnerReceived
import kotlinx.coroutines.flow.FlowCollector

class RegisterForMessageReadFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val repository: MessagingConversationRepositoryImplOld,
) : FlowCollector<T> {
    @Suppress("UnnecessaryVariable")
    override suspend fun emit(value: T) {
        val castedValue = value as PartnerReceived
        val currentUserId = castedValue.partnerId
        // The state is read at each emit, so the filter follows whatever conversation the
        // repository holds at that moment, not the one held when collection began.
        val result = repository.resultFlow.value
        val partnerId = result.conversation?.partner?.id
        // With no conversation loaded, partnerId is null, so any event with a non-null partnerId
        // is dropped.
        val shouldEmit = currentUserId == partnerId
        if (shouldEmit) {
            downstream.emit(value)
        }
    }
}
