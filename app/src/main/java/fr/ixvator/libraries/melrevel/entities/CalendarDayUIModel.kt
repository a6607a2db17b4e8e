/*
 * Gives a calendar day's date and whether it is past, today or future.
 */
package fr.ixvator.libraries.melrevel.entities

import java.time.LocalDate

interface CalendarDayUIModel {
    val dayLocalDate: LocalDate
    val temporalState: TemporalState

    enum class TemporalState {
        PAST,
        TODAY,
        FUTURE
    }
}
