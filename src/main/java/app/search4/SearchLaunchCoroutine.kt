/*
 * Runs a task over the category item, then has the navigation handler choose between emitting a
 * ShowListingSource event and calling the callback with the task's result.
 */
package app.search4

import app.ads.callbacks.CapturedActionFunction
import app.continuations.SuspendLambdaSwitch
import app.search.model.CategoryItem
import app.search.route.ShowListingSource
import fr.ixvator.core.search.SearchRequest

suspend fun SuggestionsViewModel.searchLaunch(model: CategoryItem, type: SearchRequest.ListingSource, callback: CapturedActionFunction) {
    runSuspendTask(
        SuspendLambdaSwitch(model, this)
    ) {
        val runWithDelay = navigationHandler.runWithDelay(
            it.category?.id,
            it.isLocationEnabled,
            it.hasMinimalCriteria()
        )

        // When the event is emitted, the callback is not called.
        if (runWithDelay) {
            suggestionsEvents.emit(ShowListingSource(getSearchCaller(), it, type))
        } else {
            callback(it)
        }
    }
}
