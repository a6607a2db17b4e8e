/*
 * Renders one price-detail row: a label over a description on the left, an 8 dp gap, then a
 * right-hand text showing either a localized "included" string or the amount. The caller's
 * modifier is applied only to the inner label column, where it is combined with a weight. The
 * row's unweighted children are measured first, so the spacer and amount keep their width and the
 * label column takes what remains.
 */
package fr.ixvator.bookingreservation.ui.compose.paymentdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim3

import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingReservationPrice

/**
 * The payment detail item used to show the payment details of a booking reservation.
 *
 * @param paymentDetailItem The payment details for which to show the payment detail item
 * @param modifier The modifier to be applied to the label and description column.
 */
@Deprecated("Not used anymore")
@Composable
internal fun BookingReservationPaymentDetailItem(
    @Suppress("DEPRECATION") paymentDetailItem: BookingReservationPrice.PriceDetail,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight is appended after the caller's modifier, so it is applied on top of
            // whatever the caller passes.
            Column(
                modifier = modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A single line keeps a long label from pushing the row taller; the description
                // below has no line limit and may wrap.
                Text(
                    text = paymentDetailItem.label,
                    maxLines = 1,
                    style = SparkTheme.typography.body1
                )
                // The EmphasizeDim3 scope wraps only the description, not the label.
                EmphasizeDim3 {
                    Text(
                        text = paymentDetailItem.description,
                        style = SparkTheme.typography.caption
                    )
                }
            }

            HorizontalSpacer(8.dp)

            // When isIncluded is true, the included string replaces the amount whatever its value.
            Text(
                text = if (paymentDetailItem.isIncluded) {
                    stringResource(R.string.booking_reservation_payment_included)
                } else {
                    // No formatting is applied here, so the shown text is exactly the amount's
                    // toString() result.
                    paymentDetailItem.amount.toString()
                },
                maxLines = 1,
                style = SparkTheme.typography.body1
            )
        }
    }
}
