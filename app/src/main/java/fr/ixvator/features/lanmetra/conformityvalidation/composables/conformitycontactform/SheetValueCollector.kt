/*
 * Keeps the back handler flag in step with the sheet's value as each new value is collected. Open
 * states enable the flag. The hidden state disables it and also clears focus.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector

private class SheetValueCollector(
    private val focusManager: FocusManager,
    private val isBottomSheetBackHandlerEnabled: MutableState<Boolean>
) : FlowCollector<ModalBottomSheetValue> {
    /**
     * Any value not named below leaves the flag unchanged.
     */
    override suspend fun emit(value: ModalBottomSheetValue) {
        when (value) {
            ModalBottomSheetValue.Hidden -> {
                isBottomSheetBackHandlerEnabled.value = false
                // Clearing focus on hide means no field stays focused behind a closed sheet.
                focusManager.clearFocus()
            }

            // Half-expanded and fully expanded are treated the same, and both set the flag to
            // true.
            ModalBottomSheetValue.Expanded, ModalBottomSheetValue.HalfExpanded -> {
                isBottomSheetBackHandlerEnabled.value = true
            }

            else -> Unit
        }
    }
}
