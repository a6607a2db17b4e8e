/*
 * Test helpers that build MeldeVik values from a Random receiver, with every field random by
 * default and overridable by name. One overload generates its own months through
 * nextMeldeVikMonth, and the other takes a ready-made month list.
 */
package fr.ixvator.usecases.gardalio.entities

import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextYearMonth
import java.time.LocalDate
import java.time.YearMonth
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Generates 13 consecutive months, because 0..12 is inclusive: a January start runs through the
 * following January. hasPeriods is passed as withPeriods to every month, and minimumStay defaults
 * to a value from 0 to 9.
 */
@TestOnly
fun Random.nextMeldeVik(
    calendarId: String = nextString(),
    isActive: Boolean = nextBoolean(),
    startMonth: YearMonth = nextYearMonth(),
    hasPeriods: Boolean = true,
    minimumStay: Int = nextInt(0, 10),
    isInstantBook: Boolean = nextBoolean(),
    owner: String? = nextString(),
    updatedAt: LocalDate? = nextLocalDate()
) = MeldeVik(
    id = calendarId,
    isActive = isActive,
    months = (0..12).map { startMonth.plusMonths(it.toLong()) }
        .map { nextMeldeVikMonth(yearMonth = it, withPeriods = hasPeriods) },
    minimumStay = minimumStay,
    isInstantBook = isInstantBook,
    owner = owner,
    updatedAt = updatedAt
)

/**
 * isBookable fills the isInstantBook field, and months are used exactly as given.
 */
@TestOnly
fun Random.nextMeldeVik(
    calendarId: String = nextString(),
    isActive: Boolean = nextBoolean(),
    months: List<MeldeVikMonth>,
    minimumStay: Int = nextInt(0, 10),
    isBookable: Boolean = nextBoolean(),
    owner: String? = nextString(),
    updatedAt: LocalDate? = nextLocalDate()
) = MeldeVik(
    id = calendarId,
    isActive = isActive,
    months = months,
    minimumStay = minimumStay,
    isInstantBook = isBookable,
    owner = owner,
    updatedAt = updatedAt
)
