package fr.ixvator.features.searchresultcontainer.old

import com.fenlelia.libraries.logger.logger
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.first

/**
 *  Loads the results for the current search, reusing the existing data when there is some and no refresh is asked
 */
internal suspend fun SearchResultsContainerViewModelOld.initialSearch(
    isRefresh: Boolean,
    searchRequestModel: SearchRequestModel,
    listingSource: SearchRequest.ListingSource
) {
    // If it's not a refresh trigger and there is already some data for the search request, use flows to reflect data updates
    if (!isRefresh && searchResultsUseCase.hasData(searchRequestModel)) {
        // Takes only the current value of the flow, so later updates to the cached data are not
        // forwarded from here.
        searchResultsUseCase.flow(searchRequestModel).first()
            .let { onSearchSuccess(it, searchRequestModel) }
    } else {
        // A refresh always goes to the network path even when cached data exists.
        val resultOf = if (isRefresh) {
            // If it's a pull on refresh trigger, trigger pull on refresh search
            searchResultsUseCase.refresh(searchRequestModel, listingSource)
        } else {
            // Otherwise, trigger initial search
            searchResultsUseCase.search(searchRequestModel, listingSource)
        }

        // Only Failure and Success are handled; any other result is ignored and no success or
        // error callback runs.
        when (resultOf) {
            is ResultOf.Failure -> {
                logger.breadcrumb(
                    "Search",
                    "Search from container failed because of ${resultOf.value}"
                )

                // The breadcrumb is logged before the error callback so the log holds the cause
                // even if handling fails.
                onSearchError(resultOf.value)
            }
            is ResultOf.Success ->
                logger.breadcrumb("Search", "Search from container succeeded")

            else -> Unit
        }

        // Everything went alright, result will be available directly in searchResultsUseCase.flow
        if (resultOf is ResultOf.Success) {
            // Success means the use case has stored the results, so the first value of the flow
            // holds the fresh data.
            searchResultsUseCase.flow(searchRequestModel)
                .first()
                .let { onSearchSuccess(it, searchRequestModel) }
        }
    }
}
