/*
 * Renders one payment breakdown line in Compose: a label with a lighter description stacked on the
 * left, and either the amount or an "included" text on the right. The preview feeds it a sample
 * detail once for each Boolean from the parameter provider, switching between the two right-hand
 * texts.
 */
package fr.ixvator.bookingreservation.paymentdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.summary.usecase.BookingReservationPaymentDetail
import fr.ixvator.core.Price
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.tokens.EmphasizeDisable

@Composable
internal fun BookingReservationPaymentDetailInfo(paymentDetailItem: BookingReservationPaymentDetail) {
    // Emitted outside the column, so this gap lands in the caller's layout before the column
    // itself.
    Spacer(modifier = Modifier.height(16.dp))
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // weight(1f) gives this text column all the width left after the spacer and amount, so
            // a long label is cut at one line rather than pushing the amount off the row.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = paymentDetailItem.label,
                    maxLines = 1,
                    style = BrikkeTheme.typography.large,
                )
                // Only the description is wrapped here, and it has no maxLines, so it can wrap to
                // several lines under the label.
                EmphasizeDisable {
                    Text(
                        text = paymentDetailItem.description,
                        style = BrikkeTheme.typography.small,
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = when {
                    // When isIncluded is true the amount is ignored; for example the preview's
                    // Price(42000) is shown only in its false case.
                    paymentDetailItem.isIncluded -> stringResource(R.string.booking_reservation_payment_included)
                    else -> paymentDetailItem.amount.toString()
                },
                maxLines = 1,
                style = BrikkeTheme.typography.large
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
internal fun BookingReservationPaymentDetailInfoPreview(
    @PreviewParameter(BookingReservationPaymentDetailInfoParameterProvider::class) isPaymentIncluded: Boolean
) {
    BrikkeTheme {
        BookingReservationPaymentDetailInfo(
            BookingReservationPaymentDetail(
                amount = Price(42000),
                description = "Nous ne sommes pas en mesure de calculer la taxe de séjour. Votre hôte sera susceptible de la collecter sur place.",
                label = "Montant de la location",
                isIncluded = isPaymentIncluded
            )
        )
    }
}
