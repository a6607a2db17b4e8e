/*
 * Computes the next calendar selection after a day is tapped, without keeping state: the caller
 * passes the current selection and stores the result. getNextSelectionModel first asks
 * getEventRelatedToClickedDay whether the day lies in a booking or imported period; event taps
 * select or deselect that event, and other taps start, extend or restart a free date range. Each
 * day of a free range gets a price or availability model from getFreeSelectionSelectedDaysModels.
 * Both lookups go through getFirstPeriodMatchingGivenLocalDate, which only searches the month
 * containing the date.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.features.gardalio.entities.MeldeVikSelectedEvent
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionModel
import fr.ixvator.features.gardalio.mapper.toSelectedEvent
import fr.ixvator.holidayscore.extensions.getYearMonth
import fr.ixvator.holidayscore.extensions.rangeTo
import fr.ixvator.holidayscore.extensions.until as dateRangeUntil
import fr.ixvator.logger.logger
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import fr.ixvator.usecases.gardalio.entities.MeldeVikMonth
import fr.ixvator.usecases.gardalio.entities.MeldeVikPeriod
import java.time.LocalDate
import javax.inject.Inject

/**
 * Produces a [MeldeVikSelectionModel] UI state according to the user click on a calendar day.
 */
@StabilityInferred(parameters = 0)
class MeldeVikSelectionManager @Inject constructor() {

    /**
     * Event taps take precedence over free selection. For example, with FreeSelection(start = 3rd,
     * end = null), tapping the 7th with no event there sets end = 7th, tapping the 1st restarts at
     * the 1st, and tapping the 3rd clears the selection.
     */
    fun getNextSelectionModel(
        currentSelection: MeldeVikSelectionModel?,
        clickedDayLocalDate: LocalDate,
        meldeVik: MeldeVik,
        listId: String,
    ): MeldeVikSelectionModel {
        // Null means the day is not inside a BookingApproved, BookingWaitingAction or Imported
        // period of its month.
        val clickedEvent: MeldeVikSelectedEvent? =
            getEventRelatedToClickedDay(meldeVik, clickedDayLocalDate)

        // Tapping the event that is already selected, compared with ==, toggles it off.
        return if (clickedEvent != null && clickedEvent == (currentSelection as? MeldeVikSelectionModel.EventSelection)?.event) {
            MeldeVikSelectionModel.EmptySelection
        } else if (clickedEvent != null) {
            // Any other event tap replaces the current selection, including an unfinished free
            // range.
            MeldeVikSelectionModel.EventSelection(
                listId = listId,
                isImportedCalendar = meldeVik.isCalendarImported,
                event = clickedEvent
            )
        } else if (currentSelection is MeldeVikSelectionModel.EventSelection) {
            // Tapping a free day while an event is selected drops the event and starts a one-day
            // range at that day.
            val selectedDays = getFreeSelectionSelectedDaysModels(
                meldeVik,
                clickedDayLocalDate,
                null,
            )
            MeldeVikSelectionModel.FreeSelection(
                listId = listId,
                isImportedCalendar = meldeVik.isCalendarImported,
                calendarId = meldeVik.calendarId,
                selectedStartDate = clickedDayLocalDate,
                selectedEndDate = null,
                selectedDaysModels = selectedDays
            )
        } else {
            // From here on, no event was tapped and the current selection is not an
            // EventSelection.
            when (currentSelection) {
                is MeldeVikSelectionModel.FreeSelection -> {
                    // Branch order matters: the equality check must come before isAfter, and the
                    // third branch catches only an earlier day, since equal and later days are
                    // already handled.
                    when {
                        // A user taps the start day again while no end day is selected:
                        // = Unselect the whole FreeSelection
                        currentSelection.selectedEndDate == null
                            && clickedDayLocalDate == currentSelection.selectedStartDate -> {
                            MeldeVikSelectionModel.EmptySelection
                        }
                        // A user taps a later day during an active FreeSelection
                        // = Use it as the end of the FreeSelection
                        currentSelection.selectedEndDate == null
                            && clickedDayLocalDate.isAfter(currentSelection.selectedStartDate) -> {
                            // copy keeps listId, isImportedCalendar and calendarId from the
                            // existing selection rather than from this call's arguments.
                            currentSelection.copy(
                                selectedEndDate = clickedDayLocalDate,
                                selectedDaysModels = getFreeSelectionSelectedDaysModels(
                                    meldeVik,
                                    currentSelection.selectedStartDate,
                                    clickedDayLocalDate,
                                )
                            )
                        }

                        // A user taps an earlier day during an active FreeSelection
                        // = clear and start a new selection
                        currentSelection.selectedEndDate == null -> {
                            val selectedDays = getFreeSelectionSelectedDaysModels(
                                meldeVik,
                                clickedDayLocalDate,
                                null,
                            )
                            MeldeVikSelectionModel.FreeSelection(
                                listId = listId,
                                isImportedCalendar = meldeVik.isCalendarImported,
                                calendarId = meldeVik.calendarId,
                                selectedStartDate = clickedDayLocalDate,
                                selectedEndDate = null,
                                selectedDaysModels = selectedDays
                            )
                        }

                        // A user taps a day while the FreeSelection already has an end day
                        // = clear current and start a new selection
                        else -> {
                            // A tap after a completed range always starts a fresh one-day range,
                            // even when the tapped day falls inside the old range.
                            val selectedDays = getFreeSelectionSelectedDaysModels(
                                meldeVik,
                                clickedDayLocalDate,
                                null,
                            )
                            MeldeVikSelectionModel.FreeSelection(
                                listId = listId,
                                isImportedCalendar = meldeVik.isCalendarImported,
                                calendarId = meldeVik.calendarId,
                                selectedStartDate = clickedDayLocalDate,
                                selectedEndDate = null,
                                selectedDaysModels = selectedDays
                            )
                        }
                    }
                }
                else -> {
                    // A null current selection is treated the same as EmptySelection.
                    if (currentSelection is MeldeVikSelectionModel.EmptySelection
                        || currentSelection == null
                    ) {
                        val selectedDays = getFreeSelectionSelectedDaysModels(
                            meldeVik,
                            clickedDayLocalDate,
                            null,
                        )
                        MeldeVikSelectionModel.FreeSelection(
                            listId = listId,
                            isImportedCalendar = meldeVik.isCalendarImported,
                            calendarId = meldeVik.calendarId,
                            selectedStartDate = clickedDayLocalDate,
                            selectedEndDate = null,
                            selectedDaysModels = selectedDays
                        )
                    } else {
                        // Any other selection subtype yields EmptySelection, and an exception
                        // describing the inputs is passed to logger.r.
                        MeldeVikSelectionModel.EmptySelection.also {
                            logger.r(
                                MeldeVikSelectionManagerException(
                                    "This case looks unreachable, but we fell in it : " +
                                        "currentSelection=$currentSelection" +
                                        " / " +
                                        "clickedDayLocalDate=$clickedDayLocalDate" +
                                        " / " +
                                        "clickedEvent=$clickedEvent"
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when the date's month is missing or no event-like period contains the date;
     * otherwise the first matching period is mapped with toSelectedEvent.
     */
    fun getEventRelatedToClickedDay(
        calendar: MeldeVik,
        date: LocalDate
    ): MeldeVikSelectedEvent? {
        return getFirstPeriodMatchingGivenLocalDate(calendar, date) { period ->
            period is MeldeVikPeriod.BookingApproved ||
                period is MeldeVikPeriod.BookingWaitingAction ||
                period is MeldeVikPeriod.Imported
        }?.toSelectedEvent()
    }

    @VisibleForTesting
    internal fun getFreeSelectionSelectedDaysModels(
        meldeVik: MeldeVik,
        selectedStartDate: LocalDate,
        selectedEndDate: LocalDate?
    ): List<MeldeVikSelectionModel.FreeSelection.SelectedDayModel> {
        // With an end date, the days come from the LocalDate rangeTo extension; without one, only
        // the start day is modelled.
        val selectedDates = if (selectedEndDate != null) {
            (selectedStartDate..selectedEndDate).toList()
        } else {
            listOf(selectedStartDate)
        }
        // The result can be shorter than selectedDates, because days whose period cannot be
        // matched produce no model.
        val models = mutableListOf<MeldeVikSelectionModel.FreeSelection.SelectedDayModel>()
        for (currentDate in selectedDates) {
            // Only Available and Unavailable periods are considered, so a day covered by a booking
            // is resolved through whichever availability period also covers it.
            val dayPeriod = getFirstPeriodMatchingGivenLocalDate(
                meldeVik,
                currentDate,
                periodFilter = { period ->
                    period is MeldeVikPeriod.Available ||
                        period is MeldeVikPeriod.Unavailable
                }
            )
            val model: MeldeVikSelectionModel.FreeSelection.SelectedDayModel? =
                when (dayPeriod) {
                    // No availability period was found for this date: diagnostic details are
                    // passed to logger.r, and the day is skipped.
                    null -> {
                        val currentSelectedMonth = meldeVik
                            .months
                            .find { month -> month.month == currentDate.getYearMonth() }
                        // When the month is missing, the message reports 0 periods.
                        val monthPeriods = currentSelectedMonth?.monthPeriods ?: emptyList()
                        val messageSuffix =
                            "calendarId=${meldeVik.calendarId} // selectedStartDate=$selectedStartDate // selectedEndDate=$selectedEndDate // currentFailingDate=$currentDate" +
                                " // ${monthPeriods.size} periods in month : $monthPeriods"
                        logger.r(
                            MeldeVikSelectionManagerException(
                                "getFirstPeriodMatchingGivenLocalDate returns no Available or Unavailable period. " +
                                    messageSuffix
                            )
                        )
                        null
                    }

                    is MeldeVikPeriod.Available.Nightly -> {
                        // Nightly days carry the period's night price, and Weekly days carry its
                        // week price.
                        MeldeVikSelectionModel.FreeSelection.SelectedDayModel.Available.Nightly(
                            dayPeriod.nightPrice
                        )
                    }

                    is MeldeVikPeriod.Available.Weekly -> {
                        MeldeVikSelectionModel.FreeSelection.SelectedDayModel.Available.Weekly(
                            dayPeriod.weekPrice
                        )
                    }

                    is MeldeVikPeriod.Unavailable -> {
                        // Unavailable days carry no price.
                        MeldeVikSelectionModel.FreeSelection.SelectedDayModel.Unavailable
                    }

                    else -> {
                        // Only an Available period that is neither Nightly nor Weekly can reach
                        // this branch, since the filter admits nothing else.
                        logger.r(
                            MeldeVikSelectionManagerException(
                                "dayPeriod is not Available or Unavailable. It might not be possible here." +
                                    "dayPeriod = $dayPeriod"
                            )
                        )
                        null
                    }
                }
            if (model != null) {
                models += model
            }
        }
        return models
    }

    /**
     * Finds the [MeldeVikMonth] containing [localDate] and then returns
     * the first [MeldeVikPeriod] matching [periodFilter] and containing [localDate]
     */
    @VisibleForTesting
    internal fun getFirstPeriodMatchingGivenLocalDate(
        meldeVik: MeldeVik,
        localDate: LocalDate,
        periodFilter: (MeldeVikPeriod) -> Boolean
    ): MeldeVikPeriod? {
        // Months are matched by year-month, so a date whose month is absent returns null. The
        // filter runs before the date-containment test, and the first match in the month's list
        // order wins when several periods overlap.
        return meldeVik.months
            .find { month -> month.month == localDate.getYearMonth() }
            ?.monthPeriods
            ?.filter(periodFilter)
            ?.firstOrNull { period ->
                period.startDate.dateRangeUntil(period.endDate).contains(localDate)
            }
    }

    /**
     * Only used here as the payload given to logger.r; nothing in this class throws it.
     */
    @StabilityInferred(parameters = 0)
    class MeldeVikSelectionManagerException(msg: String) : Exception(msg)
}
