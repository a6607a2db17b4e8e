/*
 * Calendar status modification failures; the only case is a catch-all unknown.
 */
package fr.ixvator.repositories.bookingmanagement.models

sealed class ModifyCalendarStatusError {
    object Unknown: ModifyCalendarStatusError()
}
