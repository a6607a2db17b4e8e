/*
 * Calendar edit failures; the only case is a catch-all unknown.
 */
package fr.ixvator.repositories.bookingmanagement.models

sealed class CalendarEditError {
    object Unknown: CalendarEditError()
}
