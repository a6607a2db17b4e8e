/*
 * Reacts to each new search sheet state in two steps. First, for Idle, Stopped or Error, it starts
 * a partial expand of the bottom sheet. Then it writes the matching camera padding into the shared
 * MutableState: collapsedPadding for Loaded or Loading, and expandedPadding otherwise.
 */
package app.map

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import app.mapsearch.MapSearchSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Moves the bottom sheet when the search is idle, stopped or failed, and picks the camera padding
 * that matches the current sheet state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CameraPaddingEffect(
    scope: CoroutineScope,
    sheetState: () -> MapSearchSheetState?,
    scaffoldState: BottomSheetScaffoldState,
    collapsedPadding: Dp,
    expandedPadding: Dp,
    cameraPadding: MutableState<Dp>,
) {
    var padding by cameraPadding

    // Keyed on the current sheet state value, so a new state cancels this block and runs it again.
    LaunchedEffect(sheetState()) {
        val state = sheetState()
        val bottomSheetState = scaffoldState.bottomSheetState
        if (state == MapSearchSheetState.Idle ||
            state == MapSearchSheetState.Stopped ||
            state is MapSearchSheetState.Error
        ) {
            // Launched in the caller's scope rather than the effect's own coroutine, so restarting
            // the effect does not cancel an expand already running.
            scope.launch { bottomSheetState.partialExpand() }
        }
        padding = when (sheetState()) {
            is MapSearchSheetState.Loaded, MapSearchSheetState.Loading -> collapsedPadding

            // A null state, before any search state exists, gets the expanded padding like Idle.
            MapSearchSheetState.Stopped,
            is MapSearchSheetState.Error,
            MapSearchSheetState.Idle,
            null, -> expandedPadding
        }
    }
}
