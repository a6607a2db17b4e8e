/*
 * Hides the scaffold's bottom sheet, suspending until hide() returns, so it must run inside a
 * coroutine.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetScaffoldState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideBottomSheet(
    bottomSheetScaffoldState: BottomSheetScaffoldState
) {
    bottomSheetScaffoldState.bottomSheetState.hide()
}
