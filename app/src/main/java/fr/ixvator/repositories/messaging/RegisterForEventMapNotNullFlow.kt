package fr.ixvator.repositories.messaging

import com.oblera.domain.messaging.model.rtm.RtmMessage
import fr.ixvator.domains.messaging.realtime.models.RealTimeEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that map the [RtmMessage] to [RealTimeEvent].
 *
 * This class is used by `registerForEvent`.
 *
 * @property upstream The [Flow] to map.
 */
class RegisterForEventMapNotNullFlow(
    private val upstream: Flow<RtmMessage>
) : Flow<RealTimeEvent> {
    override suspend fun collect(collector: FlowCollector<RealTimeEvent>) {
        // Each collect wraps the given collector and collects the upstream anew; nothing is cached
        // or shared between collectors of this flow.
        upstream.collect(RegisterForEventMapNotNullCollector(downstream = collector))
    }
}
