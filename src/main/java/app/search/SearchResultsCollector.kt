/*
 * Applies each result page to the search view model. The displayed ad ids are replaced only when
 * load-more is allowed or nothing is shown yet. A page state is then emitted with the total,
 * active filter count, hasAds and the own-profile flag.
 */
package app.search

import kotlinx.coroutines.flow.FlowCollector
import searchresults.SearchResultPage

class SearchResultsCollector(private val viewModel: SearchViewModel, private val isOwnProfile: Boolean) : FlowCollector<SearchResultPage> {
    override suspend fun emit(value: SearchResultPage) {
        var hasAds = viewModel.pageState.value.hasAds

        // Replacing the ids clears canLoadMore, so later pages keep the current ids and the
        // previous hasAds until canLoadMore is set again.
        if (viewModel.canLoadMore || viewModel.displayedAds.isEmpty()) {
            viewModel.displayedAds = value.ids
            viewModel.savedStateHandler.adItemsHolder.adIdsStore.stateFlow.value = value.ids
            // For example, a total of 0 gives false, and a total of 12 gives true.
            hasAds = value.total > 0
            viewModel.canLoadMore = false
        }

        viewModel.pageState.emit(
            AdUiListingModel(
                totalResults = value.total,
                activeFiltersCount = viewModel.searchRequest.value.countActiveFilters(),
                hasAds = hasAds,
                isOwnProfile = isOwnProfile
            )
        )
    }

}
