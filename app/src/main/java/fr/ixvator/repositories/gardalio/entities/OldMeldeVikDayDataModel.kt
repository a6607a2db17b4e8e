/*
 * Wraps a single LocalDate as one day of the deprecated calendar model.
 */
package fr.ixvator.repositories.gardalio.entities

import java.time.LocalDate

@Deprecated(message = "Moving to a new version")
public data class OldMeldeVikDayDataModel(
    val date: LocalDate
)
