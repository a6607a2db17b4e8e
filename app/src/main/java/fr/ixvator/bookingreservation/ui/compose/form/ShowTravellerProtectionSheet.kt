/*
 * Opens the traveller protection modal sheet. Invoke suspends, so the caller must run it inside a
 * coroutine.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal class ShowTravellerProtectionSheet(
    private val travellerProtectionBottomSheetState: ModalBottomSheetState
) {

    suspend operator fun invoke() {
        travellerProtectionBottomSheetState.show()
    }
}
