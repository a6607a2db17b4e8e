/*
 * Shows a FakeDoor with a fixed redirection message and a see-my-bookings button, and passes
 * clicks straight to the caller's callback.
 */
package fr.ixvator.features.melvania.ui.compose.bookings.notWaiting

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.melvania.R
import fr.ixvator.libraries.compose.common.FakeDoor

@Composable
fun BookingsContentNotWaitingRedirection(
    modifier: Modifier = Modifier,
    onSeeMyBookingsButtonClick: () -> Unit
) {
    // The caller's modifier goes to FakeDoor, so its placement is decided outside.
    FakeDoor(
        wording = stringResource(
            id = R.string.holidays_host_booking_management_bookings_not_waiting_redirection_message
        ),
        ctaWording = stringResource(
            id = R.string.holidays_host_booking_management_bookings_button_see_my_bookings
        ),
        onButtonClick = onSeeMyBookingsButtonClick,
        modifier = modifier
    )
}
