/*
 * Accepts a LocalDate as a function and discards it with no effect.
 */
package booking.calendar

import java.time.LocalDate

class DoNothingDayHandler : (LocalDate) -> Unit {
    override fun invoke(day: LocalDate) {
        // Do nothing
    }
}
