/*
 * Builds a BookingApprovalResponse from random values for every field. Each field can be
 * overridden by a named argument, so a caller fixes only the fields it cares about and leaves the
 * rest random.
 */
package fr.ixvator.repositories.bookingmanagement.random

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextWord
import fr.ixvator.repositories.bookingmanagement.models.AcceptanceRateLevel
import fr.ixvator.repositories.bookingmanagement.models.BookingApprovalResponse
import kotlin.random.Random

/**
 * The upper bound of nextInt is exclusive, so depositPercent falls in 30..99, both acceptance
 * percents in 0..100 and both booking counts in 0..9. Passing null explicitly gives a response
 * with that field null.
 */
fun Random.nextBookingApprovalResponse(
    totalAmountForHost: Price? = Random.nextPrice(),
    deposit: Price? = Random.nextPrice(),
    depositPercent: Int? = nextInt(30, 100),
    tripperFirstName: String? = nextWord(),
    adId: String? = nextWord(),
    acceptanceRatePercent: Int? = nextInt(0, 101),
    acceptanceRateLevel: AcceptanceRateLevel? = AcceptanceRateLevel.values().random(),
    previousAcceptanceRatePercent: Int? = nextInt(0, 101),
    previousAcceptanceRateLevel: AcceptanceRateLevel? = AcceptanceRateLevel.values().random(),
    totalHostAcceptedBookingsCount: Int? = nextInt(0, 10),
    totalHostRefusedBookingsCount: Int? = nextInt(0, 10)
) = BookingApprovalResponse(
    totalAmountForHost = totalAmountForHost,
    deposit = deposit,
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
