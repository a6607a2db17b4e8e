/*
 * Records which listing and calendar had availabilities confirmed, and on which date.
 */
package app.meldevik

import java.time.LocalDate

data class MeldeVikAvailabilitiesConfirmation(
    val listId: String,
    val calendarId: String,
    val confirmationDate: LocalDate
)
