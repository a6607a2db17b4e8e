/*
 * Maps the calendar-status error to the bookable-status error. Each side has a single case,
 * Unknown.
 */
package fr.ixvator.usecases.gardalio.exceptions

import fr.ixvator.repositories.bookingmanagement.models.ModifyCalendarStatusError

internal fun ModifyCalendarStatusError.toDomain(): ModifyMeldeVikBookableStatusError =
    when (this) {
        ModifyCalendarStatusError.Unknown -> ModifyMeldeVikBookableStatusError.Unknown
    }
