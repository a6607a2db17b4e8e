/*
 * Test-only generators for availability periods. The first builds a MeldeVikAvailabilityPeriod
 * whose nightly and weekly slots default to periods made by the second, and either slot can be
 * passed as null.
 */
package fr.ixvator.usecases.gardalio.entities

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate

import java.time.LocalDate

import kotlin.random.Random

import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextMeldeVikAvailabilityPeriod(
    nightlyPeriod: MeldeVikAvailabilityPeriod.Period? = nextMeldeVikAvailabilityPeriodPeriod(),
    weeklyPeriod: MeldeVikAvailabilityPeriod.Period? = nextMeldeVikAvailabilityPeriodPeriod(),
): MeldeVikAvailabilityPeriod {
    return MeldeVikAvailabilityPeriod(
        nightlyPeriod = nightlyPeriod,
        weeklyPeriod = weeklyPeriod,
    )
}

/**
 * Each default is random. The type is drawn from all PeriodType entries, and the duration runs
 * from 1 to 29 because the upper bound of nextLong is exclusive. For example, a duration of 5 puts
 * endDate five days after startDate.
 */
@TestOnly
fun Random.nextMeldeVikAvailabilityPeriodPeriod(
    periodType: MeldeVikAvailabilityPeriod.Period.PeriodType = MeldeVikAvailabilityPeriod.Period.PeriodType.entries.random(),
    startDate: LocalDate = nextLocalDate(),
    duration: Long = nextLong(1, 30),
    price: Price = nextPrice(),
): MeldeVikAvailabilityPeriod.Period {
    return MeldeVikAvailabilityPeriod.Period(
        type = periodType,
        startDate = startDate,
        endDate = startDate.plusDays(duration),
        price = price,
    )
}
