/*
 * Lays saved searches out in a vertical lazy grid with one SavedSearch cell per model, and every
 * cell gets the same window size and screen listener. The scroll state comes from the caller, so
 * other composables holding the same LazyGridState can react to this grid's scrolling.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.dp
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesScreenListener
import kotlinx.collections.immutable.ImmutableList

@Composable
fun SavedSearchesList(
    savedSearches: ImmutableList<SavedSearchUiModel>,
    gridState: LazyGridState,
    windowSize: WindowSizeClass,
    listener: SavedSearchesScreenListener,
    modifier: Modifier = Modifier
) {
    // The column count comes from an integer resource, so it can differ by configuration
    // qualifier. The 76dp bottom padding, unlike the 16dp on the other sides, lets the last row
    // scroll that far above the grid's bottom edge.
    LazyVerticalGrid(
        columns = GridCells.Fixed(
            integerResource(id = R.integer.bookmarks_saved_search_span_count)
        ),
        modifier = modifier,
        state = gridState,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 76.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Keys are the model ids: a null id makes requireNotNull throw, and ids must be unique
        // because lazy layouts reject duplicate keys. Stable keys let animateItem move cells when
        // items are inserted or reordered, and with fades disabled only the placement animates.
        items(
            count = savedSearches.size,
            key = { i -> requireNotNull(savedSearches[i].id) }
        ) { i ->
            SavedSearch(
                savedSearch = savedSearches[i],
                windowSize = windowSize,
                listener = listener,
                modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null)
            )
        }
    }
}
