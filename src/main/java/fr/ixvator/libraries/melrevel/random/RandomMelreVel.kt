package fr.ixvator.libraries.melrevel.random

import fr.ixvator.core.Price
import fr.ixvator.core.ad.AdCalendar
import fr.ixvator.libraries.melrevel.models.MelreVelDomainModel
import fr.ixvator.libraries.melrevel.models.MelreVelUIModel
import fr.ixvator.libraries.melrevel.models.BookingDate
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.standardlibraryextensions.copy
import fr.ixvator.libraries.standardlibraryextensions.nextCalendar
import fr.ixvator.libraries.standardlibraryextensions.until

import java.util.Calendar

import kotlin.random.Random

/**
 * Creates a random [MelreVelDomainModel] by limiting its size using a start and an end [Calendar] values.
 * By default, it generates a calendar with random size between 1 and 7 days.
 *
 * @param rangeStart The start of the calendar interval used to generate a random calendar.
 * @param rangeEnd The end of the calendar interval (exclusive) used to generate a random calendar.
 * @param type The type of each calendar time unit. By default, it's random.
 * @param priceInCents The price associated to each time unit in the calendar. By default, it's random.
 * @param isBookable Indicates if the returned calendar is bookable or not. By default, it's random.
 * @param minNightBooking The minimum night booking values for this calendar.
 */
public fun Random.nextMelreVelDomainModel(
    rangeStart: Calendar = nextCalendar(),
    rangeEnd: Calendar = rangeStart.copy { add(Calendar.DATE, this@nextMelreVelDomainModel.nextInt(1, 8)) },
    type: AdCalendar.Date.Type = AdCalendar.Date.Type.values().random(this),
    priceInCents: Long? = nextLong(10L, 100L),
    isBookable: Boolean = nextBoolean(),
    minNightBooking: MelreVelDomainModel.MinNightBooking = MelreVelDomainModel.MinNightBooking.Default
): MelreVelDomainModel = MelreVelDomainModel(
    bookingDates = rangeStart.until(rangeEnd).map {
        // Every date shares the same type and price, so only the number of dates is random per
        // call. A null priceInCents gives each date a null price rather than a random one. The
        // default price is drawn from 10 to 99 cents, since nextLong's upper bound is exclusive.
        BookingDate(calendar = it, type = type, price = priceInCents?.let(::Price))
    },
    isBookable = isBookable,
    minNightBooking = minNightBooking
)

/**
 * Creates a random [MelreVelUIModel] by limiting its size using a start and an end [Calendar] values.
 * By default, it generates a calendar with random size between 1 and 7 days.
 *
 * @param rangeStart The start of the calendar interval used to generate a random calendar.
 * @param rangeEnd The end of the calendar interval (exclusive) used to generate a random calendar.
 * @param isBookable Indicates if the returned calendar is bookable or not. By default, it's random.
 * @param minNightBooking The minimum night booking values for this calendar.
 */
public fun Random.nextMelreVelUIModel(
    rangeStart: Calendar = nextCalendar(),
    rangeEnd: Calendar = rangeStart.copy { add(Calendar.DATE, this@nextMelreVelUIModel.nextInt(1, 8)) },
    isBookable: Boolean = nextBoolean(),
    minNightBooking: MelreVelUIModel.MinNightBooking = MelreVelUIModel.MinNightBooking.Default
): MelreVelUIModel = MelreVelUIModel(
    bookingDays = rangeStart.until(rangeEnd).map {
        // Only the date is set, so every other field of each day keeps its model default.
        BookingDayModel(
            date = it,
        )
    },
    isBookable = isBookable,
    minNightBooking = minNightBooking
)
