/*
 * Forwards every search-results emission for the configuration's request to the collector,
 * suspending until that flow completes.
 */
package fr.ixvator.features.searchresultmainlisting

import fr.ixvator.listingmodel.ListingConfiguration

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun SearchResultsViewModel.collectSearchResults(collector: FlowCollector<Any>,configuration: ListingConfiguration)  {
    collector.emitAll(searchResultsUseCase.flow(configuration.searchRequestModel))
}
