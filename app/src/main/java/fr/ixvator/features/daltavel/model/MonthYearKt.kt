/*
 * Converts a LocalDate to a MonthYear holding its 1-12 month value and its year.
 */
package fr.ixvator.features.daltavel.model

import java.time.LocalDate

internal fun LocalDate.toMonthYear() = MonthYear(month = monthValue, year = year)
