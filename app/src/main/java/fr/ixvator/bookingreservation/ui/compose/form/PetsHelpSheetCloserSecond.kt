/*
 * Has the same shape as PetsHelpSheetCloser: invoking it starts a coroutine in the given scope
 * that hides the held sheet state, and returns without waiting for hide() to finish.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PetsHelpSheetCloserSecond(
    private val coroutineScope: CoroutineScope,
    private val petsHelpBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            petsHelpBottomSheetState.hide()
        }
    }
}
