/*
 * Flat-maps a listing configuration into the search results flow for its search request model.
 */
package fr.ixvator.features.searchresultmainlisting.old

import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.search.model.SearchResults
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the search results for the Search request of the given configuration.
 */
internal class SearchResultsFlatMap(
    private val viewModel: SearchResultsViewModelOld,
) {
    suspend operator fun invoke(
        collector: FlowCollector<SearchResults>,
        configuration: ListingConfiguration
    ) {
        val flow = viewModel
            .searchResultsUseCase
            .flow(configuration.searchRequestModel)
        // emitAll suspends until that flow completes, so this call returns only when the results
        // flow ends.
        collector.emitAll(flow)
    }
}
