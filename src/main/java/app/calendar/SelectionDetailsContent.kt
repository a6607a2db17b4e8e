/*
 * Picks the details body by the selection's subtype. Booking events get both progress flags and
 * the intent callback, while imported events get only the read-only panel.
 */
package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel
import fr.ixvator.features.gardalio.states.MeldeVikSelectionEventState

@Composable
internal fun SelectionDetailsContent(
    state: MeldeVikSelectionEventState,
    onUserIntent: (UserIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Binding the selection to a val smart-casts it in each branch. This lets the booking
    // extension and the imported composable receive the concrete subtype.
    when (val details = state.selection) {
        is MeldeVikSelectionDetailsEventModel.BookingEvent -> {
            details.bookingSelectionDetails(
                isBookingActionComputeInProgress = state.isBookingActionComputeInProgress,
                isBookingActionUploadInProgress = state.isBookingActionUploadInProgress,
                onUserIntent = onUserIntent,
                modifier = modifier,
            )
        }
        is MeldeVikSelectionDetailsEventModel.Imported -> ImportedSelectionDetails(
            selection = details,
            modifier = modifier,
        )
    }
}
