/*
 * Turns a day click into a new check-in/check-out pair through computeNewSelection, using the
 * dates captured at construction, and passes both nullable values to onSelect.
 */
package booking.calendar

import util.checks.DayList
import java.time.LocalDate

class DaySelectionAction(
    private val selectionState: DayList,
    private val startDate: LocalDate?,
    private val endDate: LocalDate?,
    private val onSelect: (start: LocalDate?, end: LocalDate?) -> Unit,
) : (LocalDate) -> Unit {
    override fun invoke(day: LocalDate) {
        val (newCheckIn, newCheckOut) =
            computeNewSelection(
                selectionState, day, startDate, endDate,
            )
        onSelect(newCheckIn, newCheckOut)
    }
}
