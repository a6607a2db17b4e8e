package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import com.fenlelia.spark.components.bottomsheet.SheetState

/**
 * Completion handler run once the weight selection bottom sheet has been hidden. Sets the flag that
 * controls whether the sheet is displayed to `false` when the sheet is no longer visible.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class WeightSheetDismissHandler(
    private val sheetState: SheetState,
    private val openShippingWeightBottomSheetState: MutableState<Boolean>,
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored, so the same check runs whether hiding completed or was cancelled.
     */
    override operator fun invoke(cause: Throwable?) {
        // Once the sheet is no longer visible, mark it as closed.
        if (sheetState.isVisible.not()) {
            // Only cleared when the sheet is really gone; if hiding was interrupted and the sheet
            // stays visible, the flag keeps it open.
            openShippingWeightBottomSheetState.value = false
        }
    }
}
