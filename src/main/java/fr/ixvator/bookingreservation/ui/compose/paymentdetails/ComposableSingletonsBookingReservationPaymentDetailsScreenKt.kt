/*
 * Holds one composable lambda for a lazy list item that shows the payment details header with 8dp
 * of padding below it. It lives in an object, so one shared instance is reused instead of being
 * recreated.
 */
package fr.ixvator.bookingreservation.ui.compose.paymentdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$BookingReservationPaymentDetailsScreenKt` {

    // List item showing the payment details header with bottom spacing
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        BookingReservationPaymentDetailsContentHeader(
            modifier = Modifier.padding(
                bottom = 8.dp,
            ),
        )
    }
}
