/*
 * Pairs booking dates and an ad id with current and previous acceptance rates and booking totals.
 */
package fr.ixvator.usecases.bookingmanagement.entities

import fr.ixvator.core.ad.HolidaysAttributes
import java.time.LocalDate

/**
 * Dates and adId are required, while every rate, level and count is nullable.
 */
data class BookingHostRefusal(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val adId: String,
    val acceptanceRatePercent: Int?,
    val acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
    val previousAcceptanceRatePercent: Int?,
    val previousAcceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
    val totalHostAcceptedBookingsCount: Int?,
    val totalHostRefusedBookingsCount: Int?
)
