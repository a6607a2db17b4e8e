/*
 * Moves the bottom sheet to match the current selection details UI state: hidden when empty,
 * partly expanded for the small sheet, fully expanded for the three full-sheet kinds.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.State

import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsUiState

private suspend fun updateBottomSheetState(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    meldeVikSelectionDetailsUiState: State<MeldeVikSelectionDetailsUiState>
) {
    // Reads the state once, so later changes need another call; other top-level states leave the
    // sheet as it is.
    when (val sheetState = meldeVikSelectionDetailsUiState.value) {
        is MeldeVikSelectionDetailsUiState.Empty ->
            bottomSheetScaffoldState.bottomSheetState.hide()

        is MeldeVikSelectionDetailsUiState.WithContent -> {
            // Any WithContent subtype not listed here leaves the sheet unchanged.
            when (sheetState) {
                is MeldeVikSelectionDetailsUiState.WithContent.SmallSheet ->
                    bottomSheetScaffoldState.bottomSheetState.partialExpand()
                is MeldeVikSelectionDetailsUiState.WithContent.OldFreeSelectionFullSheet,
                is MeldeVikSelectionDetailsUiState.WithContent.FreeSelectionFullSheet,
                is MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet ->
                    bottomSheetScaffoldState.bottomSheetState.expand()
                else -> Unit
            }
        }

        else -> Unit
    }
}
