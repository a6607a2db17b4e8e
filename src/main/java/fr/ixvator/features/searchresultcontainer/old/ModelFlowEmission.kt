package fr.ixvator.features.searchresultcontainer.old

import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Setup the search request model, and emit its associated flow.
 */
internal suspend fun SearchResultsContainerViewModelOld.emitModelFlow(
    collector: FlowCollector<SearchRequestModel?>,
    requestId: Long
) {
    // The model must be set up before collecting, so the flow starts from the prepared request.
    setupSearchRequestModel(requestId)
    // Suspends until the model flow completes, forwarding every emission to the collector.
    collector.emitAll(searchRequestModelUseCase.modelFlow(requestId))
}
