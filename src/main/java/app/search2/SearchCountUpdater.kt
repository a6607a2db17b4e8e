package app.search2

import app.listing8.SearchContext
import app.searchrequest.SearchRequestCallback
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2

/**
 * Copies the request from the search context with 0L as its first copy argument and passes the
 * copy to the callback before fetching. It then fetches that copy from the view model's
 * repository, and only a successful result is written to countFlow, so a failure leaves the
 * previous count in place.
 */
class SearchCountUpdater(private val callback: SearchRequestCallback,
                         private val viewModel: SearchResultsContainerViewModel2) {
    suspend operator fun invoke(searchContext: SearchContext) {
        val (request, _) = searchContext
        val modifiedRequest = request.copy(0L)
        callback(modifiedRequest)
        viewModel.searchRepository.fetch(modifiedRequest).onSuccess { count ->
            viewModel.countFlow.value = count
        }
    }
}
