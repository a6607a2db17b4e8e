/*
 * Shows the empty state for saved searches by giving the shared EmptyView a title, an illustration
 * and a create button that calls onAddSavedSearchClick.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.compose.EmptyView
import fr.ixvator.features.bookmarks.ui.compose.EmptyViewAction

/**
 * The caller's modifier goes to EmptyView unchanged, so sizing and placement stay with the caller.
 */
@Composable
fun SavedSearchEmptyView(
    onAddSavedSearchClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    EmptyView(
        title = R.string.bookmarks_no_saved_search_title,
        subtitle = null,
        illustration = R.drawable.bookmarks_no_saved_search,
        action = EmptyViewAction(R.string.bookmarks_create_new_saved_search, onAddSavedSearchClick),
        modifier = modifier,
    )
}
