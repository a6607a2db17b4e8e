/*
 * Renders the booking form's bottom bar, passing the price state and both callbacks through to
 * BookingReservationFormBottomBar.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import fr.ixvator.bookingreservation.entities.BookingPriceState

internal class BookingBottomBarContent(
    private val priceState: BookingPriceState,
    private val isReservationFormValid: Boolean,
    private val onPriceLoadRetryClick: () -> Unit,
    private val onPayButtonClick: () -> Unit,
    private val isLegalTermsValidated: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        BookingReservationFormBottomBar(
            bookingPriceState = priceState,
            isPayButtonEnabled = isReservationFormValid && isLegalTermsValidated.value,
            onPriceLoadRetryClick = onPriceLoadRetryClick,
            onPayButtonClick = onPayButtonClick
        )
    }
}
