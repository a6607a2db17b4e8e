/*
 * Shows the payment validation legal notice, taken from an HTML string resource, as clickable text
 * in body1 typography, callable only inside a Row.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import fr.ixvator.bookingreservation.R
import fr.ixvator.libraries.compose.common.ClickableHtmlText

/**
 * Checkbox label displaying the payment validation legal info.
 */
@Composable
fun RowScope.BookingLegalInfoText() {
    // The RowScope receiver only limits callers to Row content, since nothing in this body uses
    // it.
    ClickableHtmlText(
        htmlStringId = R.string.booking_reservation_payment_validation_info,
        style = SparkTheme.typography.body1
    )
}
