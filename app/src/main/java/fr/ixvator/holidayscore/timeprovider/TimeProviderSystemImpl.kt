/*
 * Answers TimeProvider queries from the system clock in the default time zone.
 */
package fr.ixvator.holidayscore.timeprovider

import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject

internal class TimeProviderSystemImpl @Inject constructor() : TimeProvider {
    /**
     * A getter, not a stored value, so each read gives the current moment.
     */
    override val currentYearMonth: YearMonth get() = YearMonth.now()

    override val currentLocalDate: LocalDate get() = LocalDate.now()
}
