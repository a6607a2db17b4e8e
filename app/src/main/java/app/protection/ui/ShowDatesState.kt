/*
 * Dates state holding the current date and an optional check-in date.
 */
package app.protection.ui

import java.time.LocalDate

data class ShowDatesState(
    val currentDate: LocalDate,
    val checkInDate: LocalDate?
) : BookingDatesState {
    /**
     * Prints as "Show(...)" instead of the class name.
     */
    override fun toString(): String = "Show(currentDate=$currentDate, checkInDate=$checkInDate)"
}
