/*
 * Collector that forwards each PartnerReceived's messageUri downstream as a String and skips every
 * value whose messageUri is null.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.PartnerReceived
import kotlinx.coroutines.flow.FlowCollector

class RegisterForMessageReadMapNotNullCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a PartnerReceived throws ClassCastException here, despite the
        // generic T.
        val castedValue = value as PartnerReceived
        castedValue.messageUri?.let {
            downstream.emit(it)
        }
    }
}
