/*
 * Sends a tracking event for value together with the current category id.
 */
package app.calendar2

suspend fun SearchFormViewModel.SearchCalendarLoader(
    value: Int,
    isClickOnDate: Boolean,
) {
    // A true flag records a date confirmation, and false records a skipped date.
    when (isClickOnDate) {
        true -> {
            trackingHandler.trackDateConfirmation(
                value,
                getCategoryId(),
            )
        }
        false -> {
            trackingHandler.trackDateSkipped(value, getCategoryId())
        }
    }
}
