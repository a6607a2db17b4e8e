/*
 * Holds a list id, a calendar id and the confirmation date.
 */
package fr.ixvator.usecases.gardalio.entities

import java.time.LocalDate

data class MeldeVikAvailabilitiesConfirmation(
    val listId: String,
    val calendarId: String,
    val confirmationDate: LocalDate,
)
