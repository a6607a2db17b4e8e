/*
 * Shows the payment recap title as one text in the theme's large important style, and previews it
 * directly.
 */
package fr.ixvator.bookingreservation.paymentdetails.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import fr.ixvator.bookingreservation.R
import fr.ixvator.libraries.compose.BrikkeTheme

@Composable
fun BookingReservationPaymentDetailsContentHeader() {
    Text(
        text = stringResource(R.string.booking_reservation_payment_recap),
        style = BrikkeTheme.typography.largeImportant
    )
}

/**
 * The preview can call the header with no arguments because the header reads only a string
 * resource.
 */
@Preview(showBackground = true)
@Composable
fun BookingReservationPaymentDetailsContentHeaderPreview() {
    BookingReservationPaymentDetailsContentHeader()
}
