/*
 * Renders the footer of the payment details: a padded divider, a row with the deposit due now, a
 * row with the balance left to pay, and a guarantee notice with one clickable link. Both amounts
 * come from the BookingReservationPayment argument. The link's range and URI are read from
 * resources and handed to LinkClickableText, and clicks are passed through onLinkClick to the
 * caller.
 */
package fr.ixvator.bookingreservation.paymentdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.summary.usecase.BookingReservationPayment
import fr.ixvator.libraries.compose.BrikkeTheme

@Composable
fun BookingReservationPaymentDetailsContentFooter(
    payment: BookingReservationPayment,
    onLinkClick: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider has 16dp of space on each side, which separates the footer from whatever is
        // placed above it.
        Spacer(modifier = Modifier.height(16.dp))
        Divider()
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the label all the width the amount does not use, so the amount sits
            // at the end of the row and a long label wraps instead of pushing the amount out.
            Text(
                text = stringResource(R.string.booking_reservation_payment_amount_to_pay_now),
                modifier = Modifier.weight(1f),
                style = BrikkeTheme.typography.large
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Only the deposit uses the theme's primary colour; the balance below keeps the
            // default text colour.
            Text(
                text = payment.deposit.toString(),
                color = BrikkeTheme.colors.primary,
                style = BrikkeTheme.typography.large
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.booking_reservation_payment_left_to_pay),
                modifier = Modifier.weight(1f),
                style = BrikkeTheme.typography.large
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The balance is computed here as price minus deposit, not read from the payment, so a
            // price of 100 with a deposit of 30 shows 70.
            Text(
                text = payment.price.minus(payment.deposit).toString(),
                style = BrikkeTheme.typography.large
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The link's start and end indices are integer resources read separately from the
        // guarantee text, so they must be kept in line with that string in every translation;
        // onLinkClick is handed to LinkClickableText unchanged.
        LinkClickableText(
            text = stringResource(R.string.booking_reservation_payment_guarantee),
            linkClickableParts = listOf(
                LinkClickablePartData(
                    startIndex = integerResource(R.integer.booking_reservation_payment_guarantee_link_start_index),
                    endIndex = integerResource(R.integer.booking_reservation_payment_guarantee_link_end_index),
                    uri = stringResource(R.string.booking_reservation_payment_guarantee_url)
                )
            ),
            style = BrikkeTheme.typography.body,
            onLinkClick = onLinkClick
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BookingReservationPaymentDetailsContentFooterPreview() {
    BrikkeTheme {
    }
}
