/*
 * Describes one calendar period between two dates, with its period and rate types, an optional
 * price, an optional external ID and a conflict flag.
 */
package meldevik

import fr.ixvator.core.Price
import java.time.LocalDate

data class Period(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val periodType: CalendarPeriodType,
    val rateType: CalendarRateType,
    val priceWithoutFees: Price?,
    val externalId: String?,
    val hasConflict: Boolean,
)
