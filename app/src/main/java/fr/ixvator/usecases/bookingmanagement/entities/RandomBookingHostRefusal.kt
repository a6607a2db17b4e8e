/*
 * Test-only factory that builds a BookingHostRefusal from random defaults, letting each test
 * override only the fields it checks.
 */
package fr.ixvator.usecases.bookingmanagement.entities

import fr.ixvator.core.ad.HolidaysAttributes.AcceptanceRateLevel
import fr.ixvator.core.ad.nextListId
import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate
import java.time.LocalDate
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * endDate defaults to 1..9 days after startDate, so it must stay declared after startDate, and a
 * caller-supplied startDate moves the default end with it. Percents range 0..100 and counts 0..9,
 * while adId and levels use the default Random rather than the receiver.
 */
@TestOnly
fun Random.nextBookingHostRefusal(
    startDate: LocalDate = nextLocalDate(),
    endDate: LocalDate = startDate.plusDays(nextLong(1, 10)),
    adId: String = Random.nextListId(),
    acceptanceRatePercent: Int? = nextInt(0, 101),
    acceptanceRateLevel: AcceptanceRateLevel? = AcceptanceRateLevel.entries.random(),
    previousAcceptanceRatePercent: Int? = nextInt(0, 101),
    previousAcceptanceRateLevel: AcceptanceRateLevel? = AcceptanceRateLevel.entries.random(),
    totalHostAcceptedBookingsCount: Int? = nextInt(0, 10),
    totalHostRefusedBookingsCount: Int? = nextInt(0, 10)
): BookingHostRefusal {
    return BookingHostRefusal(
        startDate = startDate,
        endDate = endDate,
        adId = adId,
        acceptanceRatePercent = acceptanceRatePercent,
        acceptanceRateLevel = acceptanceRateLevel,
        previousAcceptanceRatePercent = previousAcceptanceRatePercent,
        previousAcceptanceRateLevel = previousAcceptanceRateLevel,
        totalHostAcceptedBookingsCount = totalHostAcceptedBookingsCount,
        totalHostRefusedBookingsCount = totalHostRefusedBookingsCount
    )
}
