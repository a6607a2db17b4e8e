package fr.ixvator.bookingreservation.ui.compose.paymentdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.bookingreservation.R

/**
 * The payment details content header.
 *
 * @param modifier The modifier to be applied to the layout.
 */
@Deprecated("Not used anymore")
@Composable
internal fun BookingReservationPaymentDetailsContentHeader(
    modifier: Modifier = Modifier
) {
    // Uses the highlighted body1 style so the recap title stands out from the body1 item labels
    // below it.
    Text(
        text = stringResource(R.string.booking_reservation_payment_recap),
        modifier = modifier,
        style = SparkTheme.typography.body1.highlight
    )
}
