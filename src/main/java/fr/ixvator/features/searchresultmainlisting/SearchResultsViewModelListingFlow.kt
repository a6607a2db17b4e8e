/*
 * Marks the search as successful, then streams listing items built from the results and the
 * current configuration.
 */
package fr.ixvator.features.searchresultmainlisting

import fr.ixvator.search.model.SearchResults

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

suspend fun SearchResultsViewModel.emitListings(collector: FlowCollector<Any>,results: SearchResults)  {
    // The first configuration value supplies the request model and sort type for both the state
    // and the listing flow.
    val configuration = _configuration.first()
    // Set before emitAll, which only returns once the listing flow completes.
    _searchState.value = SearchResultsViewModel.SearchState.Success(
        searchRequestId = searchRequestId,
        sortType = configuration.searchRequestModel.sortType
    )

    collector.emitAll(
        listingUseCase.listingFlow(
            searchResults = results,
            searchRequestModel = configuration.searchRequestModel,
            listingType = configuration.listingType,
            isConsentOneOptIn = consentManagementUseCase.isConsentPurposeOneOptIn(),
        )
    )
    }
