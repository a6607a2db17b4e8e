/*
 * Closed range of LocalDate values whose iteration is handed to SwitchingIterator over start and
 * endInclusive.
 */
package dateranges

import app.sequence.SwitchingIterator
import java.time.LocalDate

class LocalDateRange(
    override val start: LocalDate,
    override val endInclusive: LocalDate
) : Iterable<LocalDate>, ClosedRange<LocalDate> {

    override fun iterator(): Iterator<LocalDate> =
        SwitchingIterator(start, endInclusive)
}
