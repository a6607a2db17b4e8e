/*
 * Holds one calendar day, identified only by its date.
 */
package fr.ixvator.repositories.gardalio.entities

import java.time.LocalDate

data class MeldeVikDayDataModel(
    val date: LocalDate,
)
