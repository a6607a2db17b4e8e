package fr.ixvator.bookingreservation.ui.compose.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.divider.Divider
import fr.ixvator.bookingreservation.entities.BookingMessageState
import fr.ixvator.bookingreservation.ui.BookingReservationAction
import fr.ixvator.features.booking.BookingReservation

/**
 * Component used to display booking reservation summary screen.
 *
 * @param reservation The reservation instance to display.
 * @param messageState The message state to display.
 * @param onReservationUpdate The callback called when the reservation is updated.
 * @param onPetsHelpClick The callback called when the pet help button is clicked.
 * @param onMessageChanged The callback called when the message is changed.
 * @param modifier The modifier to apply to the layout.
 *
 */
@Deprecated("Not used anymore")
@Composable
public fun BookingReservationSummaryScreen(
    reservation: BookingReservation?,
    messageState: BookingMessageState,
    onReservationUpdate: (BookingReservationAction) -> Unit,
    onPetsHelpClick: () -> Unit,
    onMessageChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null reservation renders nothing at all, not even an empty column, so callers see no
    // placeholder until a reservation is available.
    reservation ?: return

    // Padding is applied before verticalScroll, so the 16dp inset stays fixed around the scrolling
    // area rather than scrolling with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The ad info, host info and message form all read reservation.fenneZo, so a change to
        // that ad is reflected in all three sections.
        BookingReservationSummaryFenneZoInfo(
            fenneZo = reservation.fenneZo,
            modifier = Modifier.fillMaxWidth()
        )

        BookingReservationSummaryHostInfo(
            fenneZo = reservation.fenneZo,
            modifier = Modifier.fillMaxWidth()
        )

        BookingReservationSummaryReservationInfo(
            reservation = reservation,
            modifier = Modifier.fillMaxWidth()
        )

        // Both forms add 8dp on each side on top of the column's 16dp padding, so they sit 24dp
        // from the screen edges while the info sections sit at 16dp.
        BookingReservationSummaryAttendeesForm(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .fillMaxWidth(),
            onReservationUpdate = onReservationUpdate,
            onPetsHelpClick = onPetsHelpClick,
            reservation = reservation
        )

        BookingReservationSummaryTripperForm(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .fillMaxWidth(),
            onReservationUpdate = onReservationUpdate,
            user = reservation.user
        )

        // The divider separates the editable attendee and tripper forms above from the free-text
        // message below.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
        )

        BookingReservationSummaryMessageForm(
            modifier = Modifier
                .fillMaxWidth(),
            fenneZo = reservation.fenneZo,
            messageState = messageState,
            onMessageChanged = onMessageChanged
        )
    }
}
