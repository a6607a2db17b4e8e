/*
 * Builds a scrolling payment breakdown from one price object: a title, a subtitle, one row per
 * price detail, then a footer that receives the whole price and the link callback. The title
 * composable styles a string resource with the theme's display3 type.
 */
package fr.ixvator.bookingreservation.ui.compose.paymentdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingReservationPrice

@Composable
@Deprecated("Not used anymore")
fun BookingReservationPaymentDetailsLiteScreen(
    paymentState: BookingReservationPrice,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16dp padding is added to the caller's modifier, and spacedBy puts 16dp between lazy
    // items.
    LazyColumn(modifier = modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        item {
            BookingReservationPaymentTitle()
        }
        item {
            BookingReservationPaymentSubtitle()
        }
        // Each detail is one lazy item: row plus 8dp spacer, so rows sit 24dp apart (8 + 16). An
        // empty list leaves only the title, subtitle and footer.
        items(paymentState.details) { data ->
            BookingReservationPaymentDetailItem(data = data)
            Spacer(modifier = Modifier.height(8.dp))
        }
        item {
            // Only the footer gets the link callback.
            BookingReservationPaymentDetailsContentFooter(
                price = paymentState,
                onLinkClick = onLinkClick,
            )
        }
    }
}

@Composable
fun BookingReservationPaymentTitle(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.booking_reservation_payment_details_title),
        style = SparkTheme.typography.display3,
        modifier = modifier,
    )
}
