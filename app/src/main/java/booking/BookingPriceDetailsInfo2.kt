/*
 * Pairs a string-resource text label with a Price as one immutable value.
 */
package booking

import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.core.Price

data class BookingPriceDetailsInfo(
    val label: StringIdTextResource,
    val price: Price,
)
