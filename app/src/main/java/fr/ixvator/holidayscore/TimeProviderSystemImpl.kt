/*
 * Reads the system clock in the default time zone, and each call samples the clock separately.
 */
package fr.ixvator.holidayscore

import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject

class TimeProviderSystemImpl @Inject constructor() : TimeProvider {

    override fun getCurrentYearMonth(): YearMonth = YearMonth.now()

    override fun getCurrentLocalDate(): LocalDate = LocalDate.now()
}
