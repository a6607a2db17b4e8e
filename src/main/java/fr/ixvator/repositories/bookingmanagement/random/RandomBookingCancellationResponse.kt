/*
 * Builds a BookingCancellationResponse from random values, and any field can be overridden by a
 * named argument.
 */
package fr.ixvator.repositories.bookingmanagement.random

import fr.ixvator.libraries.standardlibraryextensions.nextLocalDateTime
import fr.ixvator.libraries.standardlibraryextensions.nextWord
import fr.ixvator.repositories.bookingmanagement.models.AcceptanceRateLevel
import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationResponse
import java.time.LocalDateTime
import kotlin.random.Random

/**
 * The constructor receives its arguments by position, so this order must match its parameter
 * order. Swapping same-typed values, such as time and secondTime or the two percents, would still
 * compile but would fill the wrong fields.
 */
fun Random.nextBookingCancellationResponse(
    time: LocalDateTime? = nextLocalDateTime(),
    secondTime: LocalDateTime? = nextLocalDateTime(),
    tripperFirstName: String? = nextWord(),
    acceptanceRatePercent: Int? = nextInt(0, 101),
    acceptanceRateLevel: AcceptanceRateLevel? = AcceptanceRateLevel.values().random(),
    previousAcceptanceRatePercent: Int? = nextInt(0, 101),
    previousAcceptanceRateLevel: AcceptanceRateLevel? = AcceptanceRateLevel.values().random(),
    totalHostAcceptedBookingsCount: Int? = nextInt(0, 10),
    totalHostRefusedBookingsCount: Int? = nextInt(0, 10)
) = BookingCancellationResponse(
    time,
    secondTime,
    tripperFirstName,
    acceptanceRatePercent,
    acceptanceRateLevel,
    previousAcceptanceRatePercent,
    previousAcceptanceRateLevel,
    totalHostAcceptedBookingsCount,
    totalHostRefusedBookingsCount
)
