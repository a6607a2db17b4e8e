/*
 * Holds the search calendar screen state, where each pending event is null when none is waiting.
 */
package app.calendar2

data class SearchCalendarState(
    val checkInState: CalendarActionMarker,
    val checkOutState: CalendarActionMarker,
    val validationButtonState: ValidationButtonState,
    val calendarEvent: CalendarStateMarker?,
    val closeEvent: CalendarEventMarker?,
)
