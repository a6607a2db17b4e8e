/*
 * Runs the Boolean upstream through RegisterForNetworkConnectivityEventsFilterCollector, so
 * collectors see only true values that arrive while the repository has no conversation and an
 * error. Each collect starts a separate upstream collection.
 */
package fr.ixvator.repositories.messaging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisterForNetworkConnectivityEventsFilterFlow(
    private val upstream: Flow<Boolean>,
    private val repository: MessagingConversationRepositoryImplOld,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            RegisterForNetworkConnectivityEventsFilterCollector(
                downstream = collector,
                repository = repository,
            )
        )
    }
}
