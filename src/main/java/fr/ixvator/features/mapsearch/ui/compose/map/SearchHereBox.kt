/*
 * Shows the map's search-here control, picking the auto or manual variant from the view model's
 * state, and forwards taps from either variant to one callback.
 */
package fr.ixvator.features.mapsearch.ui.compose.map

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel

@Composable
internal fun SearchHereBox(
    state: MapSearchViewModel.SearchHereState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Animates size changes as the state switches variants or clears.
    Box(
        modifier = modifier
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Any other state draws no child, leaving the Box empty.
        when (state) {
            is MapSearchViewModel.SearchHereState.Auto -> {
                // The auto variant gets a fixed 48.dp height.
                AutoSearchHere(action = onClick, checked = state.checked, modifier = Modifier.height(48.dp))
            }

            is MapSearchViewModel.SearchHereState.Manual -> {
                // The spinner shows only for the Manual.Loading subtype.
                ManualSearchHere(loading = state is MapSearchViewModel.SearchHereState.Manual.Loading, action = onClick)
            }

            else -> Unit
        }
    }
}
