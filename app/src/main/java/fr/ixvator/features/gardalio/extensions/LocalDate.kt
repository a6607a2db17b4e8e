/*
 * Steps day by day to the nearest strictly earlier or later date on a given weekday.
 */
package fr.ixvator.features.gardalio.extensions

import java.time.DayOfWeek
import java.time.LocalDate

internal fun LocalDate.findPreviousDateMatchingDayOfWeek(dayOfWeek: DayOfWeek): LocalDate {
    // Starting one day away excludes the receiver, so a Monday asking for Monday gets the Monday
    // seven days earlier.
    var resultDate = minusDays(1)
    while (resultDate.dayOfWeek != dayOfWeek) {
        resultDate = resultDate.minusDays(1)
    }
    return resultDate
}

internal fun LocalDate.findNextDateMatchingDayOfWeek(dayOfWeek: DayOfWeek): LocalDate {
    var resultDate = plusDays(1)
    while (resultDate.dayOfWeek != dayOfWeek) {
        resultDate = resultDate.plusDays(1)
    }
    return resultDate
}
