/*
 * Passes a presence update downstream only when its partnerId is non-null and equals the partner
 * id of the conversation currently held in the repository's resultFlow.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import fr.ixvator.domains.messaging.realtime.models.Presence
import kotlinx.coroutines.flow.FlowCollector

internal class PartnerPresenceFilterCollector(
    private val downstream: FlowCollector<Presence>,
    private val repository: MessagingConversationRepositoryImplOld
) : FlowCollector<Presence> {

    override suspend fun emit(value: Presence) {
        if (value.partnerId != null) {
            // Read on every emission, so the filter follows conversation changes. Throws if
            // resultFlow.value is not a GetConversationResult. A missing conversation or partner
            // gives null, which can never equal the non-null partnerId checked above.
            val currentPartnerId: String? = (repository.resultFlow.value as GetConversationResult)
                .conversation
                ?.partner
                ?.id
            if (value.partnerId == currentPartnerId) {
                downstream.emit(value = value)
            }
        }
    }
}
