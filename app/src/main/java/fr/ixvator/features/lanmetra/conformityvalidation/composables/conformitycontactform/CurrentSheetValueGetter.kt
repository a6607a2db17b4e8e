/*
 * Reads the bottom sheet's current value on demand. Each call reports the state at that moment
 * rather than a value captured earlier.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue

private class CurrentSheetValueGetter(
    private val state: ModalBottomSheetState
) : () -> ModalBottomSheetValue {
    override fun invoke(): ModalBottomSheetValue {
        return state.currentValue
    }
}
