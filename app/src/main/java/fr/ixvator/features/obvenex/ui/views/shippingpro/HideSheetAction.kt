/*
 * Wraps the suspending sheet hide as a plain no-argument callback by launching it in the held
 * scope.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // invoke returns at once; the hide runs later in the coroutine and stops if the scope is
        // cancelled.
        coroutineScope.launch {
            hideModalBottomSheet(modalBottomSheetState)
        }
    }
}
