/*
 * Supplies the current year-month and date through an interface, so implementations other than the
 * system clock can be injected.
 */
package fr.ixvator.holidayscore

import java.time.LocalDate
import java.time.YearMonth

interface TimeProvider {

    fun getCurrentYearMonth(): YearMonth

    fun getCurrentLocalDate(): LocalDate
}
