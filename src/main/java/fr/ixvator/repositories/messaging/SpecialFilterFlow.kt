/*
 * Collecting this flow collects upstream through a SpecialFilterCollector bound to the same
 * repository.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.repositories.messaging.MessagingRealTimeRepositoryImpl.ComposingEmission

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFilterFlow(
    private val upstream: Flow<Any>,
    private val repository: MessagingRealTimeRepositoryImpl
) : Flow<ComposingEmission> {
    override suspend fun collect(collector: FlowCollector<ComposingEmission>) {
        // Each collect call re-collects upstream with a new filter.
        upstream.collect(SpecialFilterCollector(collector, repository))
    }
}
