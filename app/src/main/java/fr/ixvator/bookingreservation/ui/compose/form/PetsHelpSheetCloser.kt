/*
 * Turns hiding a modal bottom sheet into a plain () -> Unit, so callers can close it without
 * handling coroutines, because hide() runs in the supplied scope.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PetsHelpSheetCloser(
    private val coroutineScope: CoroutineScope,
    private val petsHelpBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            petsHelpBottomSheetState.hide()
        }
    }
}
