/*
 * Pairs a calendar month with the list of its day entries.
 */
package fr.ixvator.repositories.gardalio.entities

import java.time.YearMonth

data class MeldeVikMonthDataModel(
    val month: YearMonth,
    val days: List<MeldeVikDayDataModel>,
)
