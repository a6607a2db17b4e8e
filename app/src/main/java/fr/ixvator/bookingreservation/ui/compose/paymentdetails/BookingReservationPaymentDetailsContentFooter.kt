/*
 * Shows the payment footer under a reservation summary: a divider, the deposit due now, the amount
 * left to pay and a clickable guarantee notice, each stacked 16dp apart. The two amount rows read
 * the same BookingReservationPrice, and the notice reports taps by passing a URL string resource
 * to the caller's onLinkClick callback, so URL handling lives outside these composables.
 */
package fr.ixvator.bookingreservation.ui.compose.paymentdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingReservationPrice

/**
 * The view displayed below the summary to explain the payment process and details.
 *
 * @param reservationPrice The price's information of the reservation.
 * @param modifier The [Modifier] to be applied to the view.
 */
@Deprecated("Not used anymore")
@Composable
public fun BookingReservationPaymentDetailsContentFooter(
    reservationPrice: BookingReservationPrice,
    onLinkClick: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Divider()

        // The rows draw in call order, so the deposit always sits above the remaining amount and
        // the guarantee text comes last.
        BookingReservationDepositAmount(reservationPrice)
        BookingReservationRemainingAmount(reservationPrice)
        BookingReservationPaymentGuaranteeInfo(onLinkClick)
    }
}

@Composable
public fun BookingReservationDepositAmount(
    price: BookingReservationPrice,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        // The caller's modifier goes on this label, not on the Row, and the weight of 1f lets the
        // label take all free width, pushing the amount to the end edge.
        Text(
            text = stringResource(R.string.booking_reservation_payment_amount_to_pay_now),
            modifier = modifier.weight(1f),
            style = SparkTheme.typography.body1,
        )

        HorizontalSpacer(width = 8.dp)

        // The amount shows as its toString result, with no formatting applied here.
        Text(
            text = price.deposit.toString(),
            color = SparkTheme.colors.main,
            style = SparkTheme.typography.body1,
        )
    }
}

@Composable
public fun BookingReservationRemainingAmount(
    price: BookingReservationPrice,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.booking_reservation_payment_left_to_pay),
            modifier = modifier.weight(1f),
            style = SparkTheme.typography.body1,
        )

        HorizontalSpacer(width = 8.dp)

        // The remaining amount is worked out at draw time as price minus deposit; for a price of
        // 120 and a deposit of 30 it shows 90.
        Text(
            text = (price.price - price.deposit).toString(),
            style = SparkTheme.typography.body1,
        )
    }
}

@Composable
public fun BookingReservationPaymentGuaranteeInfo(
    onLinkClick: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val text = buildAnnotatedString {
        val textStr = stringResource(R.string.booking_reservation_payment_guarantee)
        val coloredSection = stringResource(R.string.booking_reservation_payment_guarantee_colored_section)
        // indexOf gives -1 when the highlighted phrase is absent, and takeIf turns that into null
        // to pick the unstyled branch.
        val colorSectionStartIndex = textStr.indexOf(string = coloredSection).takeIf { it != -1 }
        if (colorSectionStartIndex != null) {
            // substringBefore and substringAfter both split at the first match, so for "Paid with
            // Secure Pay today" and "Secure Pay" the output is "Paid with ", the colored "Secure
            // Pay", then " today".
            append(text = textStr.substringBefore(delimiter = coloredSection))

            withStyle(style = SpanStyle(color = SparkTheme.colors.main)) {
                append(text = coloredSection)
            }
            append(text = textStr.substringAfter(delimiter = coloredSection))
        } else {
            // Colored section not found: show the whole text unstyled
            append(text = textStr)
        }
    }
    val guaranteeLink = stringResource(R.string.booking_reservation_payment_guarantee_url)
    // The whole text is one click target; tapping anywhere passes the guarantee URL to
    // onLinkClick, not just the colored span.
    Text(
        text = text,
        modifier = modifier.clickable { onLinkClick(guaranteeLink) },
        style = SparkTheme.typography.body2,
    )
}
