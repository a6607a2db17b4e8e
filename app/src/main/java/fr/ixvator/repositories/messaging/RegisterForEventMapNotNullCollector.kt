package fr.ixvator.repositories.messaging

import com.oblera.domain.messaging.model.rtm.RtmMessage
import fr.ixvator.domains.messaging.realtime.models.RealTimeEvent
import fr.ixvator.repositories.messaging.datasources.mappers.toRealTimeEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * An [FlowCollector] that map the emitted [RtmMessage] in [RealTimeEvent].
 *
 * @property downstream The [FlowCollector] to which the events are emitted.
 */
class RegisterForEventMapNotNullCollector(
    private val downstream: FlowCollector<RealTimeEvent>
) : FlowCollector<RtmMessage> {
    override suspend fun emit(value: RtmMessage) {
        // Messages that toRealTimeEvent maps to null are dropped silently, so unrecognised
        // messages never reach downstream and never end the flow.
        val event = value.toRealTimeEvent()
        event?.let {
            downstream.emit(it)
        }
    }
}
