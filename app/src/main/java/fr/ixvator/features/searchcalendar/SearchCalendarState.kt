package fr.ixvator.features.searchcalendar

/**
 * Represents state of screen
 */
data class SearchCalendarState(
    val checkInState: HeaderState,
    val checkOutState: HeaderState,
    val validationButtonState: ValidationButtonState,
    val calendarEvent: CalendarEvent?,
    val closeEvent: CloseEvent?
)
