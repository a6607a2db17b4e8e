/*
 * Immutable record of a host refusing a booking over a date range, with the ad id and nullable
 * acceptance-rate levels and booking counts.
 */
package app.tokens

import ad.metadata.ExpertiseLevel
import java.time.LocalDate

data class BookingHostRefusal(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val adId: String,
    val acceptanceRatePercent: Int?,
    val acceptanceRateLevel: ExpertiseLevel?,
    val previousAcceptanceRatePercent: Int?,
    val previousAcceptanceRateLevel: ExpertiseLevel?,
    val totalHostAcceptedBookingsCount: Int?,
    val totalHostRefusedBookingsCount: Int?
)
