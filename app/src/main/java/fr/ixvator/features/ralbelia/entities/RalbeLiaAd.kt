/*
 * Holds one ad's bookability and last calendar confirmation date, which may be null.
 */
package fr.ixvator.features.ralbelia.entities

import java.time.LocalDate

data class RalbeLiaAd(
    val listId: String,
    val isBookable: Boolean,
    val lastCalendarConfirmationDate: LocalDate?,
)
