package app.search

import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.flow.first

/** When more ads can be loaded for [pageNumber], passes the current request and block count on. */
class SearchCountContinuation(
	val pageNumber: Int,
	val viewModel: SearchViewModel,
) {
	suspend operator fun invoke() {
		// Nothing is counted when hasMoreAds is false for this page.
		if (viewModel.hasMoreAds(pageNumber)) {
			viewModel.searchEligibilityUseCase.count(
				searchRequest = viewModel.searchRequest.value as SearchRequestModel,
				searchId = viewModel.listingFlow.first()?.blocks?.size ?: 0,
			)
		}
	}
}
