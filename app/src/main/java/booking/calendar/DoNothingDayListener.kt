/*
 * Implements the one-argument date function type with an empty body, so calls change nothing.
 */
package booking.calendar

import java.time.LocalDate

class DoNothingDayListener : (LocalDate) -> Unit {
    override fun invoke(day: LocalDate) {
        // Do nothing
    }
}
