package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.RealTimeEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * An [FlowCollector] that filters the emitted [RealTimeEvent] by the given event type.
 *
 * @property downstream The [FlowCollector] to which the filtered events are emitted.
 * @property typeInlined An instance of the [RealTimeEvent] type used for filtering.
 */
class RegisterForEventFilterCollector(
    private val downstream: FlowCollector<RealTimeEvent>,
    private val typeInlined: RealTimeEvent
) : FlowCollector<RealTimeEvent> {
    override suspend fun emit(value: RealTimeEvent) {
        // Matches on the exact runtime class, so subclasses of the type of typeInlined are
        // dropped; only the class of typeInlined matters, never its field values.
        if (value::class == typeInlined::class) {
            downstream.emit(value)
        }
    }
}
