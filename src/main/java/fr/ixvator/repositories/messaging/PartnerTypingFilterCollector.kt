/*
 * Forwards a Composing event only when its partnerId equals the current conversation partner's id,
 * read from the repository's resultFlow at each emission. The cast throws for any other result
 * type.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import fr.ixvator.domains.messaging.realtime.models.Composing
import kotlinx.coroutines.flow.FlowCollector

internal class PartnerTypingFilterCollector(
    private val downstream: FlowCollector<Composing>,
    private val repository: MessagingConversationRepositoryImplOld
) : FlowCollector<Composing> {

    override suspend fun emit(value: Composing) {
        val currentPartnerId: String? = (repository.resultFlow.value as GetConversationResult)
            .conversation
            ?.partner
            ?.id
        // There is no null check here: when the event's partnerId and the current partner id are
        // both null, the event passes.
        if (value.partnerId == currentPartnerId) {
            downstream.emit(value = value)
        }
    }
}
