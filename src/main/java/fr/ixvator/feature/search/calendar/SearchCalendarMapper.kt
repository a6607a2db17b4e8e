/*
 * Builds, off the main thread, the day models for the search calendar. It walks the range from the
 * first day of the current month to the same date one year later. Each day is flagged as selected,
 * inside the stay range, or available compared with today.
 */
package fr.ixvator.feature.search.calendar

import fr.ixvator.common.extensions.calendar.copy
import fr.ixvator.common.extensions.calendar.daysBefore
import fr.ixvator.common.extensions.calendar.rangeTo
import fr.ixvator.common.extensions.calendar.sameDayAs
import fr.ixvator.feature.booking.calendar.models.BookingDayModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale

fun createBookingDayModels(
    checkIn: Calendar?,
    checkOut: Calendar?
): Single<List<BookingDayModel>> {
    val today = Calendar.getInstance(Locale.FRANCE)
    val todayFirstDayOfTheMonth = today.copy().apply {
        set(Calendar.DAY_OF_MONTH, 1)
    }
    // Bookable days span one year from the first day of the current month
    val lastBookableCalendar = todayFirstDayOfTheMonth.copy().apply {
        add(Calendar.YEAR, 1)
    }

    return Observable.fromIterable(todayFirstDayOfTheMonth..lastBookableCalendar)
        .map {
            BookingDayModel(
                calendar = it,
                isSelected = (it.sameDayAs(checkIn) || it.sameDayAs(checkOut)),
                isInRange = (it.after(checkIn) && it.before(checkOut)),
                isAvailable = !it.daysBefore(today)
            )
        }
        .toList()
        .subscribeOn(Schedulers.computation())
}
