/*
 * A (LocalDate) -> Unit function that ignores its date and returns immediately.
 */
package booking.calendar

import java.time.LocalDate

class DoNothingDayCallback : (LocalDate) -> Unit {
    override fun invoke(day: LocalDate) {
        // Do nothing
    }
}
