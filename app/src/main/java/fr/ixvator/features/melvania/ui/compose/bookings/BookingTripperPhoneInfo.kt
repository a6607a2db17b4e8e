/*
 * Shows one fixed localized string as Spark text, with 16dp padding at the start, top and end and
 * 32dp at the bottom.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.melvania.R

@Composable
fun BookingTripperPhoneInfo(modifier: Modifier = Modifier) {
    // The padding is chained after the caller's modifier, so the caller's modifiers apply outside
    // it.
    Text(
        stringResource(R.string.holidays_host_booking_management_booking_see_phone_number_message),
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp)
    )
}
