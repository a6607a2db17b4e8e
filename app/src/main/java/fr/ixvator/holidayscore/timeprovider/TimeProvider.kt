package fr.ixvator.holidayscore.timeprovider

import java.time.LocalDate
import java.time.YearMonth

/**
 * Provide date and time.
 *
 * Useful for retrieving the current time with an injectable service that can be mocked.
 */
public interface TimeProvider {
    /** Current local date. */
    public val currentLocalDate: LocalDate

    /** Current year and month. */
    public val currentYearMonth: YearMonth
}
