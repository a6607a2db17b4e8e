/*
 * Refreshes the result count for a search request. It resets the request to page 0 and hands that
 * copy to block first. Then it asks the repository to count the same copy and publishes a
 * successful count to the payment state's countFlow.
 */
package app.search2

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel

class SearchResultCountCollector(
    private val viewModel: SearchResultsContainerViewModel,
    private val block: suspend (value: SearchRequestModel) -> Unit
) : suspend (SearchRequestModel) -> Unit {
    override suspend fun invoke(request: SearchRequestModel) {
        // Setting page to 0L makes the count independent of the page being viewed; the incoming
        // request is left as it is.
        val countRequest = request.copy(
            page = 0L
        )
        block(countRequest)
        // Only a success writes countFlow; a failure leaves the earlier count in place.
        viewModel.searchRequestRepository.countResults(countRequest)
            .onSuccess {
                viewModel.paymentState.countFlow.value = it
            }
    }
}
