/*
 * Holds the pets help sheet state and, when invoked inside a column scope, draws
 * PetsHelpModalContent with it. The body does not use the ColumnScope receiver.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

// Pets help bottom sheet content used by BookingReservationMainScreen.
class PetsHelpSheetContent(
    private val petsHelpBottomSheetState: ModalBottomSheetState,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // This check uses mask 0x51 and value 16 because the function also receives a ColumnScope.
        // The group is skipped only when the masked flags equal 16 and the composer is skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            PetsHelpModalContent(petsHelpBottomSheetState, null, composer, 0, 2)
        }
    }
}
