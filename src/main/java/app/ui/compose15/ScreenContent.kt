/*
 * Collects events from shared flows inside Compose effects and turns each event into a UI action:
 * showing a snackbar, loading more items, or navigating to an ad view. It also shows a padded
 * placeholder. Each collector is launched with a Unit key. It therefore starts once when it enters
 * composition, keeps running across recompositions with the lambdas and objects it first captured,
 * and is cancelled when it leaves composition. Subclasses only provide a label.
 */
package app.ui.compose15

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.snackbar.SnackbarHostState
import app.ui.placeholder.placeholderContent
import adview2.AdViewNavigator
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.SharedFlow

abstract class ScreenContent {
    abstract fun getLabel(): String

    companion object {
        @Composable
        fun showQuickReplySnackbar(
            quickReplyMessage: SharedFlow<Activities>,
            snackbarHostState: SnackbarHostState,
            onShowQuickReply: (Activities) -> Unit
        ) {
            val context = LocalContext.current
            LaunchedEffect(Unit) {
                // collect handles one message at a time. onShowQuickReply runs only after
                // showSnackbar returns, and the next message waits until then.
                quickReplyMessage.collect { activities ->
                    snackbarHostState.showSnackbar(activities.message(context))
                    onShowQuickReply(activities)
                }
            }
        }

        @Composable
        fun loadMoreButton(
            fetchSuccessSignal: SharedFlow<Unit>,
            loadMore: () -> Unit
        ) {
            LaunchedEffect(Unit) {
                // Every emission calls loadMore. Because the effect key is Unit, a different
                // loadMore passed during a later recomposition is not used.
                fetchSuccessSignal.collect {
                    loadMore()
                }
            }
        }

        @Composable
        fun adViewContainer(
            adViewParams: SharedFlow<AdViewNavigator.AdViewParams>,
            adViewNavigator: AdViewNavigator
        ) {
            val context = LocalContext.current
            LaunchedEffect(Unit) {
                // The context is read at the first composition and stays the same for every
                // navigation from this collector.
                adViewParams.collect { params ->
                    adViewNavigator.navigate(context, params)
                }
            }
        }

        @Composable
        fun paddedContent(
            modifier: Modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            // Passing any modifier replaces the default, so the 16 dp and 24 dp padding is lost
            // unless the caller adds it.
            placeholderContent(modifier = modifier)
        }
    }
}
