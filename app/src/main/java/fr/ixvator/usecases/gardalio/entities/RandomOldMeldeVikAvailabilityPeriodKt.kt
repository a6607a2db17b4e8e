/*
 * Generates random availability periods for tests, with each argument defaulting to a draw from
 * the receiving Random, so a seeded generator gives the same periods on every run.
 */
package fr.ixvator.usecases.gardalio.entities

import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate
import fr.ixvator.usecases.gardalio.entities.OldMeldeVikAvailabilityPeriod.AvailabilityType

import java.time.LocalDate

import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * Defaults are evaluated in order, so endDate builds on the chosen startDate. nextLong(1, 10)
 * excludes 10, so a start on day 0 ends on day 1 to 9.
 */
@TestOnly
public fun Random.nextOldMeldeVikAvailabilityPeriod(
    startDate: LocalDate = nextLocalDate(),
    endDate: LocalDate = startDate.plusDays(nextLong(1, 10)),
    availabilityType: AvailabilityType = nextAvailabilityType()
): OldMeldeVikAvailabilityPeriod = OldMeldeVikAvailabilityPeriod(
    startDate = startDate,
    endDate = endDate,
    availabilityType = availabilityType
)

// Prices and the picked type come from the receiver.
fun Random.nextAvailabilityType(): AvailabilityType =
    listOf(
        AvailabilityType.Available.Nightly(nextPrice()),
        AvailabilityType.Available.Weekly(nextPrice()),
        AvailabilityType.Unavailable
    ).random(this)
