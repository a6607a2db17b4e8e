/*
 * Turns a click on a calendar day into the next selection state for the MeldeVik calendar view,
 * and builds the per-day price models that a range selection carries. getNextSelectionModel first
 * asks getEventPeriodsForLocalDate whether the day lies in a booking or imported period; if so it
 * toggles an event selection, otherwise it runs a two-click start/end range selection. Range days
 * are priced from getFreePeriodsForLocalDate. A completed range may also be widened to a
 * Saturday-to-Friday span when isPeriodFullyAvailable accepts the extra days. Every lookup reads
 * only the month entry whose yearMonth matches the date, and inconsistencies are reported through
 * logger instead of thrown.
 */
package fr.ixvator.features.gardalio.ui

import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.logger.logger
import fr.ixvator.features.gardalio.entities.MeldeVikSelectedEvent
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionModel
import fr.ixvator.features.gardalio.extensions.findNextDateMatchingDayOfWeek
import fr.ixvator.features.gardalio.extensions.findPreviousDateMatchingDayOfWeek
import fr.ixvator.features.gardalio.mapper.toSelectedEvent
import fr.ixvator.holidayscore.extensions.rangeTo
import fr.ixvator.holidayscore.extensions.until
import fr.ixvator.holidayscore.extensions.yearMonth
import fr.ixvator.holidayscore.iterators.LocalDateProgression
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import fr.ixvator.usecases.gardalio.entities.MeldeVikPeriod
import java.time.DayOfWeek
import java.time.LocalDate
import javax.inject.Inject

/**
 * Holds no state: each call works only from its arguments, so one injected instance can serve any
 * list or calendar.
 */
internal class MeldeVikSelectionManager @Inject constructor() {

    /**
     * Works as a state machine keyed on the current selection: a click on an event always takes
     * precedence over range handling, and clicking the same event twice clears the selection.
     */
    fun getNextSelectionModel(
        currentSelection: MeldeVikSelectionModel?,
        clickedDayLocalDate: LocalDate,
        meldeVik: MeldeVik,
        listId: String,
    ): MeldeVikSelectionModel {

        // Null when the day lies in no booking or imported period of its month.
        val clickedEvent: MeldeVikSelectedEvent? =
            getEventRelatedToClickedDay(calendar = meldeVik, date = clickedDayLocalDate)

        // Compares with == only against the event of an EventSelection; for any other current type
        // the safe cast gives null, so this branch cannot match.
        return if (clickedEvent != null && clickedEvent == (currentSelection as? MeldeVikSelectionModel.EventSelection)?.event) {
            MeldeVikSelectionModel.EmptySelection
        } else if (clickedEvent != null) {
            MeldeVikSelectionModel.EventSelection(
                listId = listId,
                isCalendarImported = meldeVik.isCalendarImported,
                event = clickedEvent,
            )
        } else if (currentSelection is MeldeVikSelectionModel.EventSelection) {
            // Leaving an event selection starts a fresh range anchored on the clicked day, with no
            // end date yet.
            MeldeVikSelectionModel.FreeSelection(
                listId = listId,
                isCalendarImported = meldeVik.isCalendarImported,
                calendarId = meldeVik.calendarId,
                selectedStartDate = clickedDayLocalDate,
                selectedDays = getFreeSelectionSelectedDaysModels(
                    meldeVik = meldeVik,
                    selectedStartDate = clickedDayLocalDate,
                    selectedEndDate = null,
                ),
            )
        } else if (currentSelection is MeldeVikSelectionModel.FreeSelection) {
            // The branches below depend on their order: once the equal-day and later-day cases are
            // handled, the third branch is left with a click before the start, and the last branch
            // with a range that already has an end.
            if (currentSelection.selectedEndDate == null && clickedDayLocalDate == currentSelection.selectedStartDate) {
                MeldeVikSelectionModel.EmptySelection
            } else if (currentSelection.selectedEndDate == null && clickedDayLocalDate.isAfter(currentSelection.selectedStartDate)) {
                // Inside with, selectedStartDate is the current one, and copy keeps listId,
                // calendarId and isCalendarImported from the current selection rather than from
                // meldeVik.
                with(currentSelection) {
                    val selectedDays = getFreeSelectionSelectedDaysModels(
                        meldeVik = meldeVik,
                        selectedStartDate = selectedStartDate,
                        selectedEndDate = clickedDayLocalDate,
                    )
                    // Null unless both widened edges are fully available, so the two extended
                    // fields are either both set or both null.
                    val extendedStartAndEndDates = getExtendedFreeSelection(
                        meldeVik = meldeVik,
                        selectedStartDate = selectedStartDate,
                        selectedEndDate = clickedDayLocalDate,
                    )

                    copy(
                        selectedEndDate = clickedDayLocalDate,
                        selectedDays = selectedDays,
                        extendedStartDate = extendedStartAndEndDates?.first,
                        extendedEndDate = extendedStartAndEndDates?.second,
                    )
                }
            } else if (currentSelection.selectedEndDate == null) {
                // A click before the start does not swap the ends; it restarts the range from the
                // clicked day.
                MeldeVikSelectionModel.FreeSelection(
                    listId = listId,
                    isCalendarImported = meldeVik.isCalendarImported,
                    calendarId = meldeVik.calendarId,
                    selectedStartDate = clickedDayLocalDate,
                    selectedDays = getFreeSelectionSelectedDaysModels(
                        meldeVik = meldeVik,
                        selectedStartDate = clickedDayLocalDate,
                        selectedEndDate = null,
                    ),
                )
            } else {
                // A click after a complete range discards it and starts a new range on the clicked
                // day.
                MeldeVikSelectionModel.FreeSelection(
                    listId = listId,
                    isCalendarImported = meldeVik.isCalendarImported,
                    calendarId = meldeVik.calendarId,
                    selectedStartDate = clickedDayLocalDate,
                    selectedDays = getFreeSelectionSelectedDaysModels(
                        meldeVik = meldeVik,
                        selectedStartDate = clickedDayLocalDate,
                        selectedEndDate = null,
                    ),
                )
            }
        } else if (currentSelection == null || currentSelection is MeldeVikSelectionModel.EmptySelection) {
            // With no selection yet, or after a clear, the click opens a range.
            MeldeVikSelectionModel.FreeSelection(
                listId = listId,
                isCalendarImported = meldeVik.isCalendarImported,
                calendarId = meldeVik.calendarId,
                selectedStartDate = clickedDayLocalDate,
                selectedDays = getFreeSelectionSelectedDaysModels(
                    meldeVik = meldeVik,
                    selectedStartDate = clickedDayLocalDate,
                    selectedEndDate = null,
                ),
            )
        } else {
            // Reached only for some other selection subtype; the error is reported, not thrown,
            // and the selection is cleared.
            val e = MeldeVikSelectionManagerException(
                "This case looks unreachable, but we fell in it : currentSelection=$currentSelection / clickedDayLocalDate=$clickedDayLocalDate / clickedEvent=$clickedEvent",
            )
            logger.report(e)
            MeldeVikSelectionModel.EmptySelection
        }
    }

    /**
     * Takes the first matching period in the month's list order, so when several event periods
     * cover the date, the one listed first is selected.
     */
    fun getEventRelatedToClickedDay(
        calendar: MeldeVik,
        date: LocalDate,
    ): MeldeVikSelectedEvent? =
        getEventPeriodsForLocalDate(calendar = calendar, date = date)
            .firstOrNull()?.toSelectedEvent()

    /**
     * Prices each day from start to end through rangeTo, or only the start day when no end is set.
     * Days that yield no model are dropped, so the list can be shorter than the range and its
     * positions need not match dates.
     */
    @VisibleForTesting
    internal fun getFreeSelectionSelectedDaysModels(
        meldeVik: MeldeVik,
        selectedStartDate: LocalDate,
        selectedEndDate: LocalDate?,
    ): List<MeldeVikSelectionModel.FreeSelection.SelectedDayModel> = (
        selectedEndDate
            ?.let { endDate -> selectedStartDate.rangeTo(endDate).toList() }
            ?: listOf(selectedStartDate)
        )
        .mapNotNull { currentFailingDate ->

            val freePeriodsForLocalDate =
                getFreePeriodsForLocalDate(calendar = meldeVik, date = currentFailingDate)
            val isEmpty = freePeriodsForLocalDate.isEmpty()
            if (isEmpty) {
                // The month's full period list is gathered only to include in the report message.
                val periods = meldeVik.months
                    .firstOrNull { month -> month.month == currentFailingDate.yearMonth }
                    ?.monthPeriods
                    .orEmpty()

                logger.report(
                    MeldeVikSelectionManagerException(
                        msg = "No Available nor Unavailable period found : " +
                            "calendarId=${meldeVik.calendarId}" +
                            " // selectedStartDate=$selectedStartDate" +
                            " // selectedEndDate=$selectedEndDate" +
                            " // currentFailingDate=$currentFailingDate" +
                            " // ${periods.size} periods in month : $periods",
                    ),
                )
                // Returning null makes mapNotNull skip this day.
                null
            } else {
                val firstNightlyAvailablePeriod =
                    freePeriodsForLocalDate.filterIsInstance<MeldeVikPeriod.Available.Nightly>()
                        .firstOrNull()
                val firstWeeklyAvailablePeriod =
                    freePeriodsForLocalDate.filterIsInstance<MeldeVikPeriod.Available.Weekly>()
                        .firstOrNull()
                val firstUnavailablePeriod =
                    freePeriodsForLocalDate.filterIsInstance<MeldeVikPeriod.Unavailable>()
                        .firstOrNull()
                // Nightly plus Weekly gives Hybrid, using the night price of the first nightly
                // period and the week price of the first weekly period. Available is checked
                // before Unavailable, so a day covered by both is priced, not blocked.
                return@mapNotNull if (firstNightlyAvailablePeriod != null && firstWeeklyAvailablePeriod != null) {
                    with(firstNightlyAvailablePeriod) {
                        MeldeVikSelectionModel.FreeSelection.SelectedDayModel.Available.Hybrid(
                            nightlyPrice = nightPrice,
                            weeklyPrice = firstWeeklyAvailablePeriod.weekPrice,
                        )
                    }
                } else if (firstWeeklyAvailablePeriod != null) {
                    with(firstWeeklyAvailablePeriod) {
                        MeldeVikSelectionModel.FreeSelection.SelectedDayModel.Available.Weekly(
                            weeklyPrice = weekPrice,
                        )
                    }
                } else if (firstNightlyAvailablePeriod != null) {
                    with(firstNightlyAvailablePeriod) {
                        MeldeVikSelectionModel.FreeSelection.SelectedDayModel.Available.Nightly(
                            nightlyPrice = nightPrice,
                        )
                    }
                } else if (firstUnavailablePeriod != null) {
                    MeldeVikSelectionModel.FreeSelection.SelectedDayModel.Unavailable
                } else {
                    logger.report(
                        MeldeVikSelectionManagerException(
                            msg = "dayPeriods contains no Available nor Unavailable period. " +
                                "It might not be possible here." + "dayPeriods = $freePeriodsForLocalDate",
                        ),
                    )
                    // Since the filter keeps only Available and Unavailable periods, this is
                    // reached only for Available subtypes other than Nightly and Weekly; the day
                    // is dropped like an empty one.
                    null
                }
            }
        }

    // Widens the selection to the previous Saturday and the next Friday when those extra days are all available
    @VisibleForTesting
    internal fun getExtendedFreeSelection(
        meldeVik: MeldeVik,
        selectedStartDate: LocalDate,
        selectedEndDate: LocalDate,
    ): Pair<LocalDate, LocalDate>? {
        // A selection that already runs from Saturday to Friday is left as is and gives null.
        if (selectedStartDate.dayOfWeek == DayOfWeek.SATURDAY && selectedEndDate.dayOfWeek == DayOfWeek.FRIDAY) {
            return null
        }
        // Example: a Wednesday-to-Sunday selection checks the days from the Saturday before that
        // Wednesday up to it, then from that Sunday to the following Friday. If either check
        // fails, the whole widening is dropped.
        val extendedStartDate = selectedStartDate.findPreviousDateMatchingDayOfWeek(
            dayOfWeek = DayOfWeek.SATURDAY,
        )
            .takeIf { previousSaturday ->
                isPeriodFullyAvailable(
                    meldeVik = meldeVik,
                    datesRange = previousSaturday.until(selectedStartDate),
                )
            }
            ?: return null

        // The end check uses rangeTo starting at selectedEndDate, so it covers the already
        // selected last day, while the start check builds its range with until.
        val extendedEndDate = selectedEndDate.findNextDateMatchingDayOfWeek(
            dayOfWeek = DayOfWeek.FRIDAY,
        )
            .takeIf { nextFriday ->
                isPeriodFullyAvailable(
                    meldeVik = meldeVik,
                    datesRange = selectedEndDate.rangeTo(nextFriday),
                )
            }
            ?: return null

        // first is the new start and second the new end, which is how getNextSelectionModel reads
        // them.
        return Pair(extendedStartDate, extendedEndDate)
    }

    /**
     * Keeps BookingApproved, BookingWaitingAction and Imported periods, because the negated
     * conjunction equals an or of the three type checks. The date must also fall in the range
     * built by until from the period's start to its end.
     */
    fun getEventPeriodsForLocalDate(
        calendar: MeldeVik,
        date: LocalDate,
    ): List<MeldeVikPeriod> =
        (
            calendar.months.firstOrNull { month -> month.month == date.yearMonth }
                ?.monthPeriods.orEmpty()
            )
            .filter { period ->
                (!(period is MeldeVikPeriod.BookingApproved) && !(period is MeldeVikPeriod.BookingWaitingAction) && !(period is MeldeVikPeriod.Imported)).not() &&
                    period.startDate.until(period.endDate).contains(date)
            }

    /**
     * Same lookup as above, but for Available and Unavailable periods. A period stored under
     * another month's entry is never consulted for this date.
     */
    fun getFreePeriodsForLocalDate(
        calendar: MeldeVik,
        date: LocalDate,
    ): List<MeldeVikPeriod> =
        (
            calendar.months.firstOrNull { month -> month.month == date.yearMonth }
                ?.monthPeriods.orEmpty()
            )
            .filter { period ->
                (!(period is MeldeVikPeriod.Available) && !(period is MeldeVikPeriod.Unavailable)).not() &&
                    period.startDate.until(period.endDate).contains(date)
            }

    /**
     * If any day in the range has no free period, takeIf gives null, orEmpty turns it into an
     * empty list, and the result is false. Otherwise the distinct periods of all days must all be
     * Available, so a single Unavailable period anywhere makes it false. An empty range also
     * yields false.
     */
    fun isPeriodFullyAvailable(
        meldeVik: MeldeVik,
        datesRange: LocalDateProgression,
    ): Boolean =
        datesRange.map { date -> getFreePeriodsForLocalDate(meldeVik, date) }
            .takeIf { periodsByDay -> periodsByDay.none { it.isEmpty() } }.orEmpty().flatten()
            .distinct()
            .let { periods -> periods.isNotEmpty() && periods.all { it is MeldeVikPeriod.Available } }

    /**
     * Only passed to logger.report in this class and never thrown here.
     */
    class MeldeVikSelectionManagerException(msg: String) : Exception(msg)
}
