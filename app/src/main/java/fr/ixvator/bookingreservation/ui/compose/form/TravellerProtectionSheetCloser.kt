/*
 * Turns closing the traveller protection sheet into a () -> Unit, where each invoke launches a new
 * coroutine in the given scope that calls hide() on the stored state.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TravellerProtectionSheetCloser(
    private val coroutineScope: CoroutineScope,
    private val travellerProtectionBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            travellerProtectionBottomSheetState.hide()
        }
    }
}
