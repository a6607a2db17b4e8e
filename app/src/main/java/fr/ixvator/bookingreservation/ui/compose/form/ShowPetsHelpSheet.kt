/*
 * Opens the pets help modal sheet from non-suspending code by launching the suspending show call
 * in the given scope.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowPetsHelpSheet(
    private val coroutineScope: CoroutineScope,
    private val petsHelpBottomSheetState: ModalBottomSheetState
) {

    operator fun invoke() {
        coroutineScope.launch {
            petsHelpBottomSheetState.show()
        }
    }
}
