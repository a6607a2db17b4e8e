/*
 * Converts a calendar's periods into per-day price entries and checks whether a range of dates can
 * be selected. For each day, both functions find the calendar month holding that day and keep the
 * periods whose inclusive start-to-end range contains it. isSelectionAvailable needs every day to
 * be today or later, covered by some period and covered only by available periods. buildDayPrices
 * turns each day's covering periods into one DayPriceInfo, logs days it cannot resolve to the
 * crash reporter, and leaves those days out.
 */
package app.welletra

import dateranges.LocalDateRange
import dates.findMonth
import dates.toDateRange
import dates.toInclusiveDateRange
import dates.toYearMonth
import fr.ixvator.features.gardalio.entities.DayPriceInfo
import fr.ixvator.features.gardalio.ui.MeldeVikSelectionManager
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import fr.ixvator.usecases.gardalio.entities.MeldeVikPeriod
import intervals.containsDate
import java.time.LocalDate
import tracking.AdSearchTracker

public class DayPriceInfoMapper(adSearchTracker: AdSearchTracker) {

    // True when no date is in the past and every period covering the dates is available
    fun isSelectionAvailable(calendar: MeldeVik, dates: LocalDateRange): Boolean {
        // Any day earlier than AdSearchTracker.today() rejects the whole range before any period
        // lookup happens.
        if (dates.any { it.isBefore(AdSearchTracker.today()) }) {
            return false
        }
        // Holds one list per day; a day whose month is missing from the calendar gets an empty
        // list instead of null.
        val periodsByDay = dates.map { day ->
            findMonth(calendar, day)?.periods?.filter { period ->
                containsDate(toInclusiveDateRange(period.startDate, period.endDate), day)
            } ?: emptyList()
        }
        // A single uncovered day is enough to make the range unselectable.
        if (periodsByDay.any { it.isEmpty() }) {
            return false
        }
        // A period spanning several selected days appears once per day, so duplicates are removed
        // before the check; for example, three days inside one period give a single entry.
        val periods = periodsByDay.flatten().distinct()
        // An empty date range gives no periods and so returns false rather than vacuously true.
        return periods.isNotEmpty() && periods.all { it is MeldeVikPeriod.Available }
    }

    public companion object {
        @JvmStatic
        fun buildDayPrices(calendar: MeldeVik, selectedStartDate: LocalDate, date: LocalDate?): ArrayList<DayPriceInfo> {
            val list = ArrayList<DayPriceInfo>()
            // With no end date the result covers only the start day; otherwise it covers every day
            // that toDateRange yields between the two dates.
            val days = if (date != null) {
                toDateRange(selectedStartDate, date).toList()
            } else {
                listOf(selectedStartDate)
            }
            for (day in days) {
                // Only Available and Unavailable periods count here, so other period kinds never
                // affect a day's entry.
                val dayPeriods = findMonth(calendar, day)?.periods?.filter { period ->
                    (period is MeldeVikPeriod.Available || period is MeldeVikPeriod.Unavailable) &&
                        containsDate(toInclusiveDateRange(period.startDate, period.endDate), day)
                } ?: emptyList()
                val dayPriceInfo: DayPriceInfo? = if (dayPeriods.isEmpty()) {
                    // This month lookup exists only to put the month's periods into the logged
                    // message.
                    val monthPeriods = calendar.months.firstOrNull { it.yearMonth == toYearMonth(day) }?.periods
                        ?: emptyList()
                    CrashReporter.getInstance().logException(
                        MeldeVikSelectionManager.MeldeVikSelectionManagerException(
                            "No Available nor Unavailable period found : calendarId=${calendar.id} // selectedStartDate=$selectedStartDate // selectedEndDate=$date // currentFailingDate=$day // ${monthPeriods.size} periods in month : $monthPeriods"
                        )
                    )
                    null
                } else {
                    // Available wins over Unavailable: a day covered by both a Nightly and an
                    // Unavailable period yields a Nightly entry.
                    val nightlyElement = dayPeriods.firstOrNull { it is MeldeVikPeriod.Available.Nightly }
                        as? MeldeVikPeriod.Available.Nightly
                    val weeklyElement = dayPeriods.firstOrNull { it is MeldeVikPeriod.Available.Weekly }
                        as? MeldeVikPeriod.Available.Weekly
                    val unavailablePeriod = dayPeriods.firstOrNull { it is MeldeVikPeriod.Unavailable }
                        as? MeldeVikPeriod.Unavailable
                    // Both nightly and weekly prices produce a Hybrid entry; with one kind alone,
                    // that kind is used.
                    if (nightlyElement != null && weeklyElement != null) {
                        DayPriceInfo.Available.Hybrid(day, nightlyElement.price, weeklyElement.price)
                    } else if (weeklyElement != null) {
                        DayPriceInfo.Available.Weekly(weeklyElement.price, day)
                    } else if (nightlyElement != null) {
                        DayPriceInfo.Available.Nightly(nightlyElement.price, day)
                    } else if (unavailablePeriod != null) {
                        DayPriceInfo.Unavailable(day)
                    } else {
                        // This branch is reached only when every covering period is an Available
                        // kind other than Nightly or Weekly.
                        CrashReporter.getInstance().logException(
                            MeldeVikSelectionManager.MeldeVikSelectionManagerException(
                                "dayPeriods contains no Available nor Unavailable period. It might not be possible here.dayPeriods = $dayPeriods"
                            )
                        )
                        null
                    }
                }
                // Unresolved days are skipped, so the list can be shorter than the requested days.
                if (dayPriceInfo != null) {
                    list.add(dayPriceInfo)
                }
            }
            return list
        }
    }
}
