/*
 * Saves a search request through the tracker's analyticsManager. On success it publishes a
 * SavedSearchResultsDestination built from the returned id and the saved search's date, then
 * starts an AdViewLoadAction in the view model scope. On failure it logs the error against the
 * given scope.
 */
package app.navigation6

import ads.interstitial.AdViewLoadAction
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class SavedSearchOpenAction(
    val searchRequestModel: SearchRequestModel,
    val eventTracker: BookmarksViewModel,
    private val savedSearch: SavedSearch
) {

    suspend fun invoke(scope: CoroutineScope) {
        val androidClass = eventTracker.analyticsManager
        // This sets the source on the passed-in model itself before the save, so callers that
        // share this model see the change.
        searchRequestModel.source = 4
        val result = androidClass.saveSearchRequest(searchRequestModel)
        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first. The cast to Number
            // accepts any numeric id type, but a non-numeric result would throw.
            val targetId = result.getOrThrow() as Number
            val destination = SavedSearchResultsDestination(
                targetId.toLong(),
                SearchRequest.ListingSource.SAVED_SEARCH_DEEPLINK,
                savedSearch.searchedAtDate
            )
            // The destination is posted before the ad load is launched. That launch uses the view
            // model's scope rather than the scope parameter.
            eventTracker.eventChannel.setValue(destination)
            eventTracker.viewModelScope.launch(block = AdViewLoadAction(eventTracker, savedSearch))
        }
        // On success this is null, so only a failed save reaches the log. The scope parameter
        // serves only as the receiver for logcat.
        val failure = result.exceptionOrNull()
        if (failure != null) {
            scope.logcat(LogPriority.ERROR) { failure.asLog() }
        }
    }
}
