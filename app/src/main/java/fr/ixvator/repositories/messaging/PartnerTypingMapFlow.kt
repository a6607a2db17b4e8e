/*
 * Exposes a Composing flow as a Boolean flow. Every collect starts a new upstream collection whose
 * events pass through a fresh PartnerTypingMapCollector.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.Composing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PartnerTypingMapFlow(
    private val upstream: Flow<Composing>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            PartnerTypingMapCollector(downstream = collector)
        )
    }
}
