/*
 * Holds the confirmation date recorded for one list and calendar pair.
 */
package fr.ixvator.repositories.gardalio.entities

import java.time.LocalDate

data class MeldeVikAvailabilitiesConfirmationDataModel(
    val listId: String,
    val calendarId: String,
    val confirmationDate: LocalDate
)
