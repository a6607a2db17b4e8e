/*
 * Wraps one search call in the view model's loading state: SearchLoading(true) is published before
 * the call, so observers see progress while it suspends, and the outcome then sets
 * SearchLoading(false) or SearchIdle.
 */
package app.search

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.core.search.SearchRequestModel

/** Runs the search for the current request and updates the loading state. */
class SearchLoadContinuation(
	val viewModel: SearchViewModel,
) {
	suspend operator fun invoke() {
		viewModel.loadingState.value = SearchLoading(true)
		when (val result = viewModel.searchEligibilityUseCase.search(viewModel.searchRequest.value as SearchRequestModel)) {
			is Success -> {
				val total = result.value as Long
				viewModel.loadingState.value = SearchLoading(false)
			}
			is Failure -> {
				val error = result.error as Throwable
				viewModel.loadingState.value = SearchIdle
			}
		}
	}
}
