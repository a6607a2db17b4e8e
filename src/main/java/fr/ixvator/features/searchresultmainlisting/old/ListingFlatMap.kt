package fr.ixvator.features.searchresultmainlisting.old

import fr.ixvator.features.searchresultmainlisting.old.SearchResultsViewModelOld.SearchState
import fr.ixvator.search.model.SearchResults
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

/**
 * Launches the coroutine that combines the incoming Search request states and turns it
 * into a sequence of stream of changes of listing items to be displayed.
 */
internal class ListingFlatMap(
    private val viewModel: SearchResultsViewModelOld,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        results: SearchResults
    ) {
        // Reads the current configuration rather than the one that produced these results, so sort
        // type and listing type reflect the latest value.
        val configuration = viewModel._configuration.first()
        // The success state is published before listing items are emitted, carrying the request id
        // and sort type.
        viewModel._searchState.value = SearchState.Success(
            viewModel.getSearchRequestId(), configuration.searchRequestModel.sortType
        )
        val flow = viewModel
            .listingUseCase
            .listingFlow(
                searchResults = results,
                searchRequestModel = configuration.searchRequestModel,
                listingType = configuration.listingType,
                isPurposeOneAccepted = viewModel
                    .consentManagementUseCase
                    .isConsentPurposeOneOptIn()
            )
        // This suspends until the listing flow completes, so upstream results wait behind it.
        collector.emitAll(flow)
    }
}
