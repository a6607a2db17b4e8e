/*
 * Derives a month's first and last dates; lastDay follows leap-aware month length.
 */
package fr.ixvator.holidayscore.extensions

import java.time.LocalDate
import java.time.YearMonth

val YearMonth.firstDay: LocalDate get() = atDay(1)
val YearMonth.lastDay: LocalDate get() = atDay(lengthOfMonth())
