/*
 * Picks which bottom-sheet header to draw from a HeaderState, passing the caller's modifier along
 * and routing each click callback to the header that uses it.
 */
package fr.ixvator.features.mapsearch.ui.compose.bottomsheet.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.mapsearch.ui.HeaderState

@Composable
internal fun BottomSheetHeader(
    state: HeaderState,
    onEditSearchClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any other HeaderState falls to else and draws nothing, so the modifier goes unused.
    when (state) {
        is HeaderState.Count -> ResultCountHeader(state.value, modifier)
        is HeaderState.Empty -> EmptyResultHeader(onEditSearchClick, modifier)
        is HeaderState.Retry -> RetryHeader(onRetryClick, modifier)
        is HeaderState.Loading -> LoadingHeader(modifier)
        else -> Unit
    }
}
