/*
 * Builds random CalendarAvailabilitiesConfirmation values for tests or samples. The first coin
 * flip makes half of them NeverConfirmed. A second flip splits the rest evenly between
 * RecentlyConfirmed and FormerlyConfirmed, so each of those comes up about a quarter of the time.
 */
package fr.ixvator.holidayscore.random

import fr.ixvator.common.android.TextResource
import fr.ixvator.holidayscore.calendarAvailabilities.CalendarAvailabilitiesConfirmation
import kotlin.random.Random

fun Random.nextCalendarAvailabilitiesConfirmation(): CalendarAvailabilitiesConfirmation {
    val confirmed = nextBoolean()
    return when {
        !confirmed -> CalendarAvailabilitiesConfirmation.NeverConfirmed
        nextBoolean() -> nextCalendarAvailabilitiesConfirmationRecentlyConfirmed()
        else -> nextCalendarAvailabilitiesConfirmationFormerlyConfirmed()
    }
}

fun Random.nextCalendarAvailabilitiesConfirmationFormerlyConfirmed(): CalendarAvailabilitiesConfirmation.Confirmed.FormerlyConfirmed {
    // nextInt excludes its upper bound, so the value is 30 to 89 and never overlaps the 0 to 29
    // range of the recent variant.
    return CalendarAvailabilitiesConfirmation.Confirmed.FormerlyConfirmed(
        nextInt(30, 90)
    )
}

fun Random.nextCalendarAvailabilitiesConfirmationRecentlyConfirmed(): CalendarAvailabilitiesConfirmation.Confirmed.RecentlyConfirmed {
    return CalendarAvailabilitiesConfirmation.Confirmed.RecentlyConfirmed(
        nextInt(0, 30),
        TextResource.none()
    )
}
