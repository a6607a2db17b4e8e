/*
 * Prepares real-estate information for the request, then relays every listing configuration from
 * the mapper to the collector.
 */
package fr.ixvator.features.searchresultmainlisting

import fr.ixvator.core.search.SearchRequestModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun SearchResultsViewModel.initListings(collector: FlowCollector<Any>,searchRequestModel: SearchRequestModel) {
    // Runs before emitAll, which suspends until the configuration flow completes.
    initRealEstateInformation(searchRequestModel)
    collector.emitAll(listingViewTypeMapper.listingConfigurationFlow(searchRequestModel))
}
