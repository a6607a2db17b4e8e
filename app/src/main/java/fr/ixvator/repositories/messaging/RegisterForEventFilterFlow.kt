package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.RealTimeEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that filters the elements emitted by the given [Flow] according to the given event type.
 *
 * This class is used by `registerForEvent`.
 *
 * @property upstream The [Flow] to filter.
 * @property typeInlined The [RealTimeEvent] type to filter according to.
 */
class RegisterForEventFilterFlow(
    private val upstream: Flow<RealTimeEvent>,
    private val typeInlined: RealTimeEvent
) : Flow<RealTimeEvent> {
    override suspend fun collect(collector: FlowCollector<RealTimeEvent>) {
        // Filtering happens per collection: each collect wraps the new collector, so the upstream
        // is collected once per downstream collector and the filter keeps no shared state.
        upstream.collect(RegisterForEventFilterCollector(downstream = collector, typeInlined = typeInlined))
    }
}
