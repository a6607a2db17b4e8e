/*
 * Shows the saved-searches screen inside a pull-to-refresh container whose spinner follows
 * state.isLoading and whose pull calls refresh. Inside it, two AnimatedVisibility layers
 * cross-fade on the list's contents. The grid of saved searches shows when the list is non-empty.
 * The empty view shows when the list is empty and loading has already initialized. Their
 * conditions never hold at once, but both can be on screen briefly while one fades out and the
 * other fades in.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import fr.ixvator.features.bookmarks.ui.compose.PullToRefreshContainer
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesScreenListener
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesViewModel

/**
 * gridState defaults to a remembered state, so callers can pass their own to keep the scroll
 * position.
 */
@Composable
fun SavedSearchesScreen(
    state: SavedSearchesViewModel.SavedSearchesState,
    windowSize: WindowSizeClass,
    savedSearchListener: SavedSearchesScreenListener,
    onAddSavedSearchClick: () -> Unit,
    refresh: () -> Unit,
    modifier: Modifier = Modifier,
    gridState: LazyGridState = rememberLazyGridState()
) {
    PullToRefreshContainer(state.isLoading, refresh, modifier) {
        // The spring with stiffness 200F is softer than the default, so the list fades in more
        // slowly than the empty view.
        AnimatedVisibility(
            visible = state.savedSearches.isNotEmpty(),
            enter = fadeIn(spring(stiffness = 200F)),
            exit = fadeOut()
        ) {
            SavedSearchesList(
                state.savedSearches,
                gridState,
                windowSize,
                savedSearchListener,
                Modifier
                    .fillMaxSize()
                    .background(SparkTheme.colors.backgroundVariant)
            )
        }

        // The empty view is only shown once the first load has completed
        AnimatedVisibility(
            visible = state.savedSearches.isEmpty() && state.isInitialized,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // verticalScroll makes the empty view scrollable, so a pull on it can reach the
            // refresh container through nested scrolling.
            SavedSearchEmptyView(
                onAddSavedSearchClick,
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            )
        }
    }
}
