/*
 * Forwards each listing view type the mapper's flow yields for a model into the caller's
 * collector.
 */
package fr.ixvator.features.searchresultcontainer.old

import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun SearchResultsContainerViewModelOld.emitListingConfigurations(
    collector: FlowCollector<ListingViewType?>,
    model: SearchRequestModel
) {
    // Suspends until that flow completes.
    collector.emitAll(listingViewTypeMapper.listingConfigurationFlow(model))
}
