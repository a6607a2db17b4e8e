/*
 * Builds the saved-search filters bottom bar by passing the view model's ad count, its label
 * choice and its click handlers into SearchFiltersBottomBar, along with the caller's list state.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose.filters

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel
import fr.ixvator.libraries.searchfilters.AdCountState
import fr.ixvator.libraries.searchfilters.ui.components.SearchFiltersBottomBar

@Composable
fun Footer(viewModel: SavedSearchFiltersViewModel, listState: LazyListState) {
    // HideAdCount applies until the LiveData emits, so the bar first shows no count, and each
    // later emission recomposes it.
    val adCountState by viewModel.adCountState.observeAsState(AdCountState.HideAdCount)
    // The label reads Create for a new saved search and Save otherwise.
    val submitText =
        if (viewModel.isNewSavedSearch) R.string.bookmarks_saved_search_label_create else R.string.bookmarks_saved_search_label_save
    SearchFiltersBottomBar(
        primaryButtonLabel = stringResource(submitText),
        adCountState = adCountState,
        onSubmitButtonClick = viewModel::onSubmitButtonClick,
        onClearButtonClick = viewModel::onClearButtonClick,
        listState = listState
    )
}
