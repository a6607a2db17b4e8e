/*
 * Fills the padded area of a screen with one child, chosen from the loading flag and UI state: a
 * loading sheet, an error view with retry, or the loaded body. Apart from isLoading, uiState,
 * onRetry and paddingValues, every parameter is passed straight through to RenveLioBody. The
 * composable holds no state of its own; it only picks which child to show.
 */
package app.coroutines6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.loading.SortSheet
import app.renvelio.RenveLioContentState
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioEffect
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFilters
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioLoaded
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioShowMessage

@Composable
fun RenveLioPaddingContent(
    isLoading: Boolean,
    uiState: RenveLioEffect,
    onRetry: () -> Unit,
    header: kotlinx.collections.immutable.ImmutableList<*>,
    isCompact: Boolean,
    contentState: RenveLioContentState,
    filters: RenveLioFilters,
    listState: n0.u_2,
    onSearch: () -> Unit,
    onFilter: () -> Unit,
    onDismiss: (Any?) -> Unit,
    onItemClick: (Any?) -> Unit,
    content: androidx.compose.runtime.internal.ComposableLambda,
    paddingValues: PaddingValues
) {
    // The Box fills the space left after paddingValues and centers its child, so the loading and
    // error views sit in the middle of the available area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = paddingValues),
        contentAlignment = Alignment.Center
    ) {
        // Order matters: loading wins over any uiState, and a message state wins over loaded
        // content. Any other uiState that is not RenveLioLoaded renders nothing.
        when {
            isLoading -> SortSheet()
            // The message resource comes from the ShowMessage state itself, and the error view's
            // retry button calls onRetry.
            uiState is RenveLioShowMessage -> ErrorState(
                errorResId = uiState.messageResId,
                onRetryClick = onRetry,
            )

            else -> if (uiState is RenveLioLoaded) {
                // Arguments are passed positionally, so their order must match RenveLioBody's
                // parameter list exactly.
                RenveLioBody(
                    header,
                    isCompact,
                    contentState,
                    filters,
                    listState,
                    onSearch,
                    onFilter,
                    onDismiss,
                    onItemClick,
                    Modifier.fillMaxSize(),
                    content
                )
            }
        }
    }
}
