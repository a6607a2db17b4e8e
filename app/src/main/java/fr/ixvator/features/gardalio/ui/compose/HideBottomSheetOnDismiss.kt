/*
 * Hides the scaffold's bottom sheet when a selection is dismissed; SelectionEventHandler launches
 * it in a coroutine because hiding suspends.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetScaffoldState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideBottomSheetOnDismiss(
    bottomSheetScaffoldState: BottomSheetScaffoldState
) {
    bottomSheetScaffoldState.bottomSheetState.hide()
}
