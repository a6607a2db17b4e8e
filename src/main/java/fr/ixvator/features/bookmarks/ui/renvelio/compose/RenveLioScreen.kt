/*
 * Renders the saved-ads screen as a stateless composable whose data and callbacks all come from
 * the caller. A scaffold with a snackbar host wraps a full-size centered box, and the box shows
 * one of three contents chosen from the loading flag and the error state: a loading screen, a
 * retry view with the error message, or the pull-to-refresh list.
 */
package fr.ixvator.features.bookmarks.ui.renvelio.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState

import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioViewModel
import fr.ixvator.features.bookmarks.ui.renvelio.model.SavedAdCardInfo
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

import kotlinx.collections.immutable.ImmutableList

/**
 * Default list and snackbar states are remembered at the call site, so scroll position and
 * snackbars persist across recompositions but reset when the screen leaves composition.
 */
@Composable
fun RenveLioScreen(
    renveLio: ImmutableList<SavedAdCardInfo>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    errorState: RenveLioViewModel.ErrorState,
    windowSizeClass: WindowSizeClass,
    refresh: () -> Unit,
    search: () -> Unit,
    retry: () -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {
    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // Branches are checked in order, so loading beats an error: isLoading true with a
            // message error still shows the loading screen. An error state that is neither
            // WithMessage nor None matches no branch and leaves the box empty.
            when {
                isLoading -> LoadingScreen()
                errorState is RenveLioViewModel.ErrorState.WithMessage -> RenveLioRetryView(
                    message = errorState.message,
                    retry = retry
                )

                !isLoading && errorState is RenveLioViewModel.ErrorState.None -> {
                    // The refresh indicator follows isRefreshing rather than isLoading, so the
                    // list stays on screen during a pull-to-refresh.
                    PullToRefreshRenveLio(
                        ads = renveLio,
                        isRefreshing = isRefreshing,
                        windowSizeClass = windowSizeClass,
                        listState = listState,
                        refresh = refresh,
                        search = search,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}
