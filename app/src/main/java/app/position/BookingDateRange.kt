/*
 * Holds a booking period's status, start and end dates and price, all nullable.
 */
package app.position

import fr.ixvator.core.Price
import fr.ixvator.core.ad.AdStatus
import java.time.LocalDate

data class BookingDateRange(val type: AdStatus?, val startDate: LocalDate?, val endDate: LocalDate?, val price: Price?)
