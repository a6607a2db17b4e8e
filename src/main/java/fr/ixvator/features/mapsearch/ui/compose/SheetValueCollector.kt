/*
 * Flow collector that passes sheet values on as swipe tracking only when the value differs from
 * the sheet's current one and the header shows a count.
 */
package fr.ixvator.features.mapsearch.ui.compose

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetValue
import fr.ixvator.features.mapsearch.model.UiState
import fr.ixvator.features.mapsearch.ui.HeaderState
import kotlinx.coroutines.flow.FlowCollector

class SheetValueCollector<T>(
    val scaffoldState: BottomSheetScaffoldState,
    val state: UiState,
    val onBottomSheetSwipedUp: () -> Unit,
    val onBottomSheetSwipedDown: () -> Unit
) : FlowCollector<SheetValue> {
    override suspend fun emit(value: SheetValue) {
        // Values equal to the current one, and any other header state, are dropped without a call.
        if (scaffoldState.bottomSheetState.currentValue != value && state.bottomSheetState.headerState is HeaderState.Count) {
            trackBottomSheetSwipedAction(value, onBottomSheetSwipedUp, onBottomSheetSwipedDown)
        }
    }
}
