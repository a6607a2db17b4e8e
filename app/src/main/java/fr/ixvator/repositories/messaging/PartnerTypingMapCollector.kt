/*
 * Maps each Composing event to a Boolean typing flag and passes it straight to the downstream
 * collector, one output per input.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.Composing
import kotlinx.coroutines.flow.FlowCollector

internal class PartnerTypingMapCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Composing> {

    override suspend fun emit(value: Composing) {
        // A null isTyping is sent as false, so downstream never receives null.
        downstream.emit(value = value.isTyping ?: false)
    }
}
