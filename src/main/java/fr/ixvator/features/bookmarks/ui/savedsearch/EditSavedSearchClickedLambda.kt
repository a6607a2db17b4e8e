/*
 * Edits an existing saved search. It copies the UI model's name and notification flags onto its
 * search request, then saves that request. On success it emits an event that opens the editor; on
 * failure it emits a generic error message.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch

import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesViewModel.Event
import fr.ixvator.libraries.resultof.ResultOf

internal class EditSavedSearchClickedLambda(
    private val savedSearch: SavedSearchUiModel,
    private val viewModel: SavedSearchesViewModel,
) {

    suspend fun invoke() {
        // Without a request model nothing is saved and no event is emitted.
        val searchRequestModel = savedSearch.searchRequestModel ?: return
        searchRequestModel.apply {
            searchName = savedSearch.name
            source = 3
            pushNotificationEnabled = savedSearch.isPushNotificationEnabled
            emailNotificationEnabled = savedSearch.isEmailNotificationEnabled
        }

        when (val saveSearchResult = viewModel.searchRequestModelUseCase.coSaveModel(searchRequestModel)) {
            is ResultOf.Success -> {
                // The saved id comes back untyped. Casting through Number accepts an Int or a
                // Long, and any other type throws.
                searchRequestModel.id = (saveSearchResult.value as Number).toLong()

                // The event pairs the newly saved request id with the saved search's own id, which
                // must be non-null here.
                viewModel._event.value = Event.ShowEditSavedSearch(
                    searchRequestModel.id,
                    savedSearch.id!!
                )
            }
            is ResultOf.Failure -> viewModel._event.value = Event.ShowMessage(
                R.string.bookmarks_saved_search_generic_error
            )
        }
    }
}
