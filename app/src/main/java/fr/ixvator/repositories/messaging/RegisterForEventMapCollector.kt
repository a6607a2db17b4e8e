package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.RealTimeEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * An [FlowCollector] that casts each emitted value to a non-null [RealTimeEvent].
 *
 * @property downstream The [FlowCollector] to which the events are emitted.
 */
class RegisterForEventMapCollector(
    private val downstream: FlowCollector<RealTimeEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException on a value that is not a RealTimeEvent, including
        // null, failing the collection.
        val event = (value as RealTimeEvent)
        downstream.emit(event)
    }
}
