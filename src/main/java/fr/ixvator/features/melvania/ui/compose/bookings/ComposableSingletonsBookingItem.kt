/*
 * Holds one reusable composable lambda that renders a price-info detail item with the localized
 * booking fees title and its explanation.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.melvania.R

internal object `ComposableSingletons$BookingItemKt` {
  /**
   * It captures no state, so one shared instance serves every call.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    BookingPriceInfoDetailItem(
        title = stringResource(R.string.holidays_host_booking_management_booking_fees_price),
        body = stringResource(R.string.holidays_host_booking_management_booking_fees_price_info),
    )
  }
}
