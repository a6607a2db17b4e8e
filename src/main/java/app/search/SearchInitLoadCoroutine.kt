/*
 * Loads the ad count for the current request and merges it into that request. On failure it sets
 * loading to idle. It then collects result pages, flagged with whether the user is viewing their
 * own profile.
 */
package app.search

class SearchInitLoadCoroutine(val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        val request = viewModel.searchRequest.value
        val count = viewModel.adSearchRepository.getAdCount(request)
        count.onSuccess {
            // The request is read again here so that changes made during the count call are kept.
            val newRequest = viewModel.searchRequest.value.copy(it)
            viewModel.searchRequest.value = newRequest
        }
        count.onFailure {
            viewModel.loadingState.value = SearchIdle
        }

        val user = viewModel.getUserUseCase()
        val isOwnProfile = user.id == viewModel.userId
        // collect suspends until the flow completes, so invoke does not return while pages keep
        // arriving.
        viewModel.resultCountFlow.collect(SearchResultsCollector(viewModel, isOwnProfile))
    }
}
