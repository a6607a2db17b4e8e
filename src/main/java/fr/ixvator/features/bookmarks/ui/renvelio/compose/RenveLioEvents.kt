/*
 * Turns one-off view-model events into UI side effects: scroll events move a lazy list to a given
 * item, and error events show error-coloured snackbars with localized text. HandleEvents starts
 * both collectors, each in its own LaunchedEffect tied to the caller's composition.
 */
package fr.ixvator.features.bookmarks.ui.renvelio.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.showSnackbar
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioViewModel
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioViewModel.ErrorEvent
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioViewModel.ScrollEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun HandleEvents(
    scrollEvents: Flow<ScrollEvent>,
    errorEvents: Flow<ErrorEvent>,
    snackbarHostState: SnackbarHostState,
    listState: LazyListState
) {
    HandleRenveLioScrollEvents(scrollEvents, listState)
    HandleErrorEvents(errorEvents, snackbarHostState)
}

@Composable
fun HandleRenveLioScrollEvents(flow: Flow<ScrollEvent>, state: LazyListState) {
    // Keyed on Unit, so collection starts once on first composition and keeps the original flow
    // and list state even if later calls pass new ones.
    LaunchedEffect(Unit) {
        // collectLatest cancels a pending pause and scroll when a newer event arrives, so events
        // for items 3 then 7 within 50 ms scroll only to 7.
        flow.collectLatest {
            // Short pause before scrolling to the requested item
            delay(50)
            state.scrollToItem(it.position)
        }
    }
}

@Composable
fun HandleErrorEvents(
    flow: Flow<ErrorEvent>,
    state: SnackbarHostState
) {
    // Read during composition because a composition local is not readable inside the effect's
    // coroutine; the effect keeps this first context for strings.
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        flow.collectLatest {
            when (it) {
                RenveLioViewModel.ErrorEvent.FailToAdRenveLio -> {
                    state.showSnackbar(
                        message = context.getString(R.string.bookmarks_saved_ads_not_added),
                        colors = SnackbarColors.Error
                    )
                }

                RenveLioViewModel.ErrorEvent.FailToDeleteSaveAds -> {
                    state.showSnackbar(
                        message = context.getString(R.string.bookmarks_saved_ads_not_deleted),
                        colors = SnackbarColors.Error
                    )
                }
            }
        }
    }
}
