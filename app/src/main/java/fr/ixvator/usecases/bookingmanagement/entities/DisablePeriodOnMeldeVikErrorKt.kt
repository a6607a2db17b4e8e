/*
 * Maps every calendar edit error to the single Unknown case of DisablePeriodOnMeldeVikError.
 */
package fr.ixvator.usecases.bookingmanagement.entities

import fr.ixvator.repositories.bookingmanagement.models.CalendarEditError

fun CalendarEditError.toDisablePeriodOnMeldeVikError(): DisablePeriodOnMeldeVikError =
    when (this) {
        is CalendarEditError.Unknown -> DisablePeriodOnMeldeVikError.Unknown
    }
