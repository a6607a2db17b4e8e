/*
 * Turns a PartnerReceived flow into a String flow of non-null message URIs. Each collect call
 * starts a new upstream collection through RegisterForMessageReadMapNotNullCollector.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.PartnerReceived
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisterForMessageReadMapNotNullFlow(
    private val upstream: Flow<PartnerReceived>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            RegisterForMessageReadMapNotNullCollector(downstream = collector)
        )
    }
}
