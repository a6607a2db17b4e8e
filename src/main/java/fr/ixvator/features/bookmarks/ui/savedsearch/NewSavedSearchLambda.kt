/*
 * Creates a saved search from a name, a request and notification flags through the use case. It
 * caches the result by id, emits AddSavedSearch and flags the list for refresh. Failures go to the
 * view model's error handler.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesViewModel.Event
import fr.ixvator.usecases.savedsearch.models.SavedSearch

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.update

internal class NewSavedSearchLambda(
    private val searchRequestName: String,
    private val searchRequestModel: SearchRequestModel,
    private val isPushEnabled: Boolean,
    private val isMailEnabled: Boolean,
    private val viewModel: SavedSearchesViewModel,
) {

    suspend fun invoke() {
        // runCatching also catches CancellationException. The first onFailure rethrows it, so the
        // last onFailure passes only other errors to handleError.
        runCatching {
            viewModel.savedSearchUseCase
                .saveSearch(
                    SavedSearch(
                        searchName = searchRequestName,
                        searchRequest = searchRequestModel,
                        isPushEnabled = isPushEnabled,
                        isMailEnabled = isMailEnabled
                    )
                )
        }
            // Let coroutine cancellation propagate
            .onFailure { if (it is CancellationException) throw it }
            .onSuccess { savedSearch ->
                savedSearch.id?.let {
                    // A result with a null id is not cached, but the event and the refresh below
                    // still happen.
                    viewModel.savedSearchMap[it] = savedSearch
                }
                viewModel._event.value = Event.AddSavedSearch
                // update swaps in the copy atomically and leaves the other state fields unchanged.
                viewModel._savedSearchesState.update {
                    it.copy(shouldRefreshList = true)
                }
            }
            .onFailure { viewModel.handleError(it) }
    }
}
