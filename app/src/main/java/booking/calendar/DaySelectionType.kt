/*
 * Marks a calendar day as check-in, check-out, between both, or unselected.
 */
package booking.calendar

enum class DaySelectionType {
    CHECK_IN,
    CHECK_OUT,
    BETWEEN_CHECK_IN_AND_CHECK_OUT,
    NOT_SELECTED,
}
