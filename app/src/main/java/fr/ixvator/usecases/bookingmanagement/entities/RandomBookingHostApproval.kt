/*
 * Test-only factory that builds a BookingHostApproval with random values for any field a test
 * leaves unspecified. Each argument is passed straight through, so a test overrides only what it
 * asserts on.
 */
package fr.ixvator.usecases.bookingmanagement.entities

import fr.ixvator.core.Price
import fr.ixvator.core.ad.HolidaysAttributes.AcceptanceRateLevel
import fr.ixvator.core.ad.nextListId
import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Percent defaults lie in 0..100 and counts in 0..9 because nextInt's upper bound is exclusive,
 * while depositPercent is any Int, negatives included. Prices, adId and level defaults come from
 * the default Random rather than the receiver, so seeding the receiver does not make them
 * repeatable.
 */
@TestOnly
fun Random.nextBookingHostApproval(
    totalAmount: Price = Random.nextPrice(),
    depositAmount: Price = Random.nextPrice(),
    depositPercent: Int = nextInt(),
    tripperFirstName: String = nextString(),
    adId: String = Random.nextListId(),
    acceptanceRatePercent: Int? = nextInt(0, 101),
    acceptanceRateLevel: AcceptanceRateLevel? = AcceptanceRateLevel.values().random(),
    previousAcceptanceRatePercent: Int? = nextInt(0, 101),
    previousAcceptanceRateLevel: AcceptanceRateLevel? = AcceptanceRateLevel.values().random(),
    totalHostAcceptedBookingsCount: Int? = nextInt(0, 10),
    totalHostRefusedBookingsCount: Int? = nextInt(0, 10)
): BookingHostApproval {
    return BookingHostApproval(
        totalAmount = totalAmount,
        depositAmount = depositAmount,
        depositPercent = depositPercent,
        tripperFirstName = tripperFirstName,
        adId = adId,
        acceptanceRatePercent = acceptanceRatePercent,
        acceptanceRateLevel = acceptanceRateLevel,
        previousAcceptanceRatePercent = previousAcceptanceRatePercent,
        previousAcceptanceRateLevel = previousAcceptanceRateLevel,
        totalHostAcceptedBookingsCount = totalHostAcceptedBookingsCount,
        totalHostRefusedBookingsCount = totalHostRefusedBookingsCount
    )
}
