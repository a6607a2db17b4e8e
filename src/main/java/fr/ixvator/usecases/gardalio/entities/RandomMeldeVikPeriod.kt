/*
 * Test generators for each MeldeVikPeriod variant, each filling its fields with random values that
 * callers can override by name. nextMeldeVikPeriod builds one of every variant over the same dates
 * and returns one of them at random. In every generator the default end date is derived from the
 * start date, so passing only startDate still gives a consistent range.
 */
package fr.ixvator.usecases.gardalio.entities

import fr.ixvator.core.Price
import fr.ixvator.core.ad.nextListId
import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextWord
import java.time.LocalDate
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * All six candidates are built eagerly, so each call draws random values for every variant even
 * though only one is kept. List.random() then picks one with equal chance, using the default
 * Random rather than the receiver.
 */
@TestOnly
fun Random.nextMeldeVikPeriod(
    startDate: LocalDate = nextLocalDate(),
    endDate: LocalDate = startDate.plusDays(nextLong(1, 60))
) = listOf(
    this.nextMeldeVikPeriodAvailableNightly(
        startDate = startDate,
        endDate = endDate
    ),
    this.nextMeldeVikPeriodAvailableWeekly(
        startDate = startDate,
        endDate = endDate
    ),
    this.nextMeldeVikPeriodBookingApproved(
        startDate = startDate,
        endDate = endDate
    ),
    this.nextMeldeVikPeriodBookingWaitingAction(
        startDate = startDate,
        endDate = endDate
    ),
    this.nextMeldeVikPeriodImported(
        startDate = startDate,
        endDate = endDate
    ),
    this.nextMeldeVikPeriodUnavailable(
        startDate = startDate,
        endDate = endDate
    )
).random()

/**
 * endDate defaults to 1 to 59 days after startDate because the upper bound of nextLong is
 * exclusive. A start on day 1 gives an end between day 2 and day 60.
 */
@TestOnly
fun Random.nextMeldeVikPeriodAvailableNightly(
    startDate: LocalDate = nextLocalDate(),
    endDate: LocalDate = startDate.plusDays(nextLong(1, 60)),
    nightPrice: Price = Random.nextPrice()
) = MeldeVikPeriod.Available.Nightly(
    startDate = startDate,
    endDate = endDate,
    nightPrice = nightPrice
)

/**
 * Uses the same date defaults as the nightly generator, with a random weekPrice in place of a
 * night price.
 */
@TestOnly
fun Random.nextMeldeVikPeriodAvailableWeekly(
    startDate: LocalDate = nextLocalDate(),
    endDate: LocalDate = startDate.plusDays(nextLong(1, 60)),
    weekPrice: Price = Random.nextPrice()
) = MeldeVikPeriod.Available.Weekly(
    startDate = startDate,
    endDate = endDate,
    weekPrice = weekPrice
)

/**
 * listId, bookingId, price and both flags are drawn independently, so instant and imported can
 * both be true.
 */
@TestOnly
fun Random.nextMeldeVikPeriodBookingApproved(
    startDate: LocalDate = nextLocalDate(),
    endDate: LocalDate = startDate.plusDays(nextLong(1, 60)),
    listId: String = Random.nextListId(),
    bookingId: String = nextString(),
    bookingPrice: Price = Random.nextPrice(),
    isInstantBook: Boolean = nextBoolean(),
    isImportedBooking: Boolean = nextBoolean()
) = MeldeVikPeriod.BookingApproved(
    startDate = startDate,
    endDate = endDate,
    listId = listId,
    bookingId = bookingId,
    bookingPrice = bookingPrice,
    isInstantBook = isInstantBook,
    isImportedBooking = isImportedBooking
)

/**
 * Adds a nullable action to the approved-booking fields. The default is always a word, so null
 * appears only when a caller passes it.
 */
@TestOnly
fun Random.nextMeldeVikPeriodBookingWaitingAction(
    startDate: LocalDate = nextLocalDate(),
    endDate: LocalDate = startDate.plusDays(nextLong(1, 60)),
    listId: String = Random.nextListId(),
    bookingId: String = nextString(),
    bookingPrice: Price = Random.nextPrice(),
    isInstantBook: Boolean = nextBoolean(),
    isImportedBooking: Boolean = nextBoolean(),
    action: String? = nextWord()
) = MeldeVikPeriod.BookingWaitingAction(
    startDate = startDate,
    endDate = endDate,
    listId = listId,
    bookingId = bookingId,
    bookingPrice = bookingPrice,
    isInstantBook = isInstantBook,
    isImportedBooking = isImportedBooking,
    action = action
)

/**
 * externalCalendarProvider defaults to a random word from nextWord.
 */
@TestOnly
fun Random.nextMeldeVikPeriodImported(
    startDate: LocalDate = nextLocalDate(),
    endDate: LocalDate = startDate.plusDays(nextLong(1, 60)),
    externalCalendarProvider: String = nextWord()
) = MeldeVikPeriod.Imported(
    startDate = startDate,
    endDate = endDate,
    externalCalendarProvider = externalCalendarProvider
)

/**
 * Picks any MeldeVikPeriodRateType entry with equal chance, so new entries are included
 * without changing this code.
 */
@TestOnly
fun Random.nextMeldeVikPeriodUnavailable(
    startDate: LocalDate = nextLocalDate(),
    endDate: LocalDate = startDate.plusDays(nextLong(1, 60)),
    rateType: MeldeVikPeriodRateType = MeldeVikPeriodRateType.entries.random()
) = MeldeVikPeriod.Unavailable(
    startDate = startDate,
    endDate = endDate,
    rateType = rateType
)
