/*
 * On a saved-search click, starts two sibling coroutines in the caller's scope. One resets the
 * search's count and the other opens its results.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch

import fr.ixvator.usecases.savedsearch.models.SavedSearch

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SavedSearchClickedLambda(
    private val viewModel: SavedSearchesViewModel,
    private val savedSearch: SavedSearch,
) {

    fun CoroutineScope.onSavedSearchClicked() {
        launch {
            // Failures are ignored, only cancellation propagates
            runCatching { viewModel.resetCountForSavedSearch(savedSearch) }
                .onFailure { if (it is CancellationException) throw it }
        }
        // Runs concurrently with the reset, so the results open without waiting for the reset or
        // its outcome.
        launch { viewModel.openSavedSearchResults(savedSearch) }
    }
}
