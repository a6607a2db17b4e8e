/*
 * Produces one BookingDayModel per date in a range that starts on the first of the current month
 * and ends on the last day of the month 13 months later. Each model is flagged as future from
 * today onward. The work runs on the default dispatcher, and cancellation is checked for each
 * date.
 */
package fr.ixvator.features.searchcalendar

import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.dispatchers.DispatcherProvider
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.libraries.standardlibraryextensions.copy
import fr.ixvator.libraries.standardlibraryextensions.midnight
import fr.ixvator.libraries.standardlibraryextensions.rangeTo
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

public class SearchCalendarMapper @Inject constructor(
    private val dispatchers: DispatcherProvider,
) {

    public suspend fun createBookingDayModels(): List<BookingDayModel> =
        withContext(dispatchers.default()) {
            // Setting the time to midnight makes today itself compare as not before today, so it
            // counts as future.
            val today = CalendarHelper.now().apply { midnight() }
            // For example, if today is the 17th of May, the range starts on the 1st of May.
            val firstDayOfFirstMonthToDisplay = today.copy().apply { set(Calendar.DAY_OF_MONTH, 1) }
            // Covers the current month and the 13 following ones
            val lastDayOfLastMonthToDisplay = firstDayOfFirstMonthToDisplay.copy().apply {
                set(Calendar.MONTH, get(Calendar.MONTH) + 13)
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            }
            (firstDayOfFirstMonthToDisplay..lastDayOfLastMonthToDisplay).map { date ->
                ensureActive()
                // A date is future if its year is later, or if it is the same year and not before
                // today. Earlier days of the current month are therefore false.
                BookingDayModel(
                    date = date,
                    isFuture = date.get(Calendar.YEAR) > today.get(Calendar.YEAR) ||
                        date.get(Calendar.YEAR) == today.get(Calendar.YEAR) && !date.before(today),
                )
            }.toList()
        }
}
