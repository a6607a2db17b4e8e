/*
 * Pairs a YearMonth with deprecated day entries, without checking that each day falls in that
 * month.
 */
package fr.ixvator.repositories.gardalio.entities

import java.time.YearMonth

@Deprecated(message = "Moving to a new version")
public data class OldMeldeVikMonthDataModel(
    val month: YearMonth,
    val days: List<OldMeldeVikDayDataModel>
)
