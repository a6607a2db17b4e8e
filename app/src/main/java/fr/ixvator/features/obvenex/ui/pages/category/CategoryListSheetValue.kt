package fr.ixvator.features.obvenex.ui.pages.category

import com.fenlelia.spark.components.bottomsheet.SheetState
import com.fenlelia.spark.components.bottomsheet.SheetValue

/**
 * Wrapper function to get the sheet value from the [bottomSheetState] state.
 */
internal class CategoryListSheetValue(
    private val bottomSheetState: SheetState
) : () -> SheetValue {
    /**
     * Reads the state's current value on each call rather than capturing it once, so a snapshot
     * observer sees every sheet change.
     */
    override fun invoke(): SheetValue {
        return bottomSheetState.currentValue
    }
}
