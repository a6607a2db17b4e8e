package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.RealTimeEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that casts the elements emitted by the given [Flow] to [RealTimeEvent].
 *
 * This class is used by `registerForEvent`.
 *
 * @property upstream The [Flow] to map.
 */
class RegisterForEventMapFlow(
    private val upstream: Flow<RealTimeEvent>
) : Flow<RealTimeEvent> {
    override suspend fun collect(collector: FlowCollector<RealTimeEvent>) {
        // Upstream already emits RealTimeEvent, so the cast in the wrapping collector always
        // succeeds here; each collect starts a fresh upstream collection.
        upstream.collect(RegisterForEventMapCollector(downstream = collector))
    }
}
