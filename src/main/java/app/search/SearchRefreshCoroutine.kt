/*
 * In mode 0 it counts ads for the current request and sends ShowSearchForm with the count. On
 * failure it sets loading to idle. Any other mode passes the given request to updateSearchState,
 * and only that mode reads the argument.
 */
package app.search

import fr.ixvator.core.search.SearchRequestModel

class SearchRefreshCoroutine(
    private val mode: Int,
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke(request: Any?) {
        when (mode) {
            0 -> {
                val searchRequest = viewModel.searchRequest.value
                val count = viewModel.adSearchRepository.getAdCount(searchRequest)

                count.onSuccess { resultCount ->
                    viewModel.eventChannel.send(ShowSearchForm(resultCount))
                }

                count.onFailure {
                    viewModel.loadingState.value = SearchIdle
                }
            }
            else -> {
                // This throws ClassCastException when the argument is null or is not a
                // SearchRequestModel.
                val pendingRequest = request as SearchRequestModel
                viewModel.updateSearchState(pendingRequest)
            }
        }
    }
}
