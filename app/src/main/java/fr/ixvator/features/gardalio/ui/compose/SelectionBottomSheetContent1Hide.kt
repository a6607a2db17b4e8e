/*
 * Hides the sheet held by the given scaffold state; being suspending, it must be called from a
 * coroutine.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSelectionBottomSheet(bottomSheetScaffoldState: BottomSheetScaffoldState) {
    bottomSheetScaffoldState.bottomSheetState.hide()
}
