/*
 * Builds the host calendar's success UI state from a domain calendar, today's date and the current
 * selection. map walks every month and day. For each day it collects overlays from the booking and
 * imported periods that cover it, decides whether the day is selectable and clickable, and marks
 * its place in the selection. When a free selection has a start but no end, selectedStartDate
 * finds a later booking, waiting or imported period, and every day from that period's start onward
 * becomes void. The confirmation status comes from ConfirmationStatusResolver, and the event price
 * sheet is shown only for event selections.
 */
package app.welletra

import app.dates.toDateRange
import app.dates.toInclusiveDateRange
import app.dates.toYearMonth
import app.hostcalendarui.DayPeriodKind
import app.hostcalendarui.DayPriceType
import app.hostcalendarui.DayStatus
import app.hostcalendarui.PeriodType
import app.text3.StringUtils
import fr.ixvator.features.gardalio.entities.MeldeVikDayPeriodUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikMonthUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionModel
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel
import fr.ixvator.features.gardalio.states.MeldeVikState
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.holidayscore.calendaravailabilities.ConfirmationStatusResolver
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import fr.ixvator.usecases.gardalio.entities.MeldeVikPeriod
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Maps the domain [MeldeVik] to the UI state, applying selection highlighting and the
 * booking overlays of each day.
 */
class MeldeVikStateMapper(
    private val calendar: MeldeVik,
    private val viewModel: MeldeVikViewModel,
    private val today: LocalDate,
    private val selection: MeldeVikSelectionModel?,
    private val showSuccessHint: Boolean,
) {

    suspend fun map(): MeldeVikState.Success {
        val meldeVik = calendar
        val isPro = viewModel.getUserUseCase().isPro
        // Always passed to the resolver as true.
        val isHostOnboardingEnabled = true
        // Stays null unless a free selection has no end date; when set, days on or after it are
        // neither selectable nor clickable from today onward.
        val fromDate = selection.selectedStartDate()

        val months = meldeVik.months.map { month ->
            val yearMonth = month.yearMonth
            // The pattern gives a two-digit month followed by a four-digit year, so the parsed
            // Long id differs for every month.
            val instanceFormatter = DateTimeFormatter.ofPattern("MMyyyy", Locale.getDefault())
            val textFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())
            // Keeping only this month's days means that, for a selection spanning two months, the
            // first selected day of each month is its own first element and is marked as a
            // selection start.
            val selectedDays = when (val currentSelection = selection) {
                is MeldeVikSelectionModel.EventSelection ->
                    currentSelection.event.startDate.toInclusiveDateRange(currentSelection.event.endDate).toList()
                is MeldeVikSelectionModel.FreeSelection -> {
                    val dates = currentSelection.dates
                    // With no end date, only the start day counts as selected.
                    dates.endDate?.let { dates.startDate.toDateRange(it).toList() } ?: listOf(dates.startDate)
                }
                is MeldeVikSelectionModel.EmptySelection -> emptyList()
                null -> emptyList()
            }.filter { it.toYearMonth() == yearMonth }
            MeldeVikMonthUIModel(
                id = yearMonth.format(instanceFormatter).toLong(),
                title = StringUtils.capitalizeFirstLetter(yearMonth.format(textFormatter)),
                days = month.days.map { day ->
                    val periods = month.periods.filter {
                        // A period covers a day when the day lies between its start and end, both
                        // included.
                        day.date in (it.startDate..it.endDate)
                    }
                    val periodMeldeVikDayUIModels = periods
                        .filter {
                            // Only these three kinds can become overlays; the remaining branch
                            // maps Available and Unavailable to null, and mapNotNull drops them.
                            it is MeldeVikPeriod.BookingApproved ||
                                it is MeldeVikPeriod.BookingWaitingAction ||
                                it is MeldeVikPeriod.Imported
                        }
                        .mapNotNull {
                            // The start is checked first, so a one-day period whose start and end
                            // coincide shows as START_OF_PERIOD.
                            val meldeVikDayPeriodUIType = when (day.date) {
                                it.startDate -> PeriodType.START_OF_PERIOD
                                it.endDate -> PeriodType.END_OF_PERIOD
                                else -> PeriodType.MIDDLE_OF_PERIOD
                            }
                            val meldeVikDayPeriodUIModel = when (it) {
                                is MeldeVikPeriod.BookingApproved -> {
                                    // A past approved booking is drawn as PAST, not as approved.
                                    if (it.isPast) DayPeriodKind.PAST else DayPeriodKind.BOOKING_APPROVED
                                }
                                is MeldeVikPeriod.BookingWaitingAction -> {
                                    when {
                                        // Being past is checked before being expired, so an
                                        // expired request that is also past shows as PAST, not
                                        // ERROR.
                                        it.isPast -> DayPeriodKind.PAST
                                        it.isExpired -> DayPeriodKind.ERROR
                                        else -> DayPeriodKind.BOOKING_WAITING_ACTION
                                    }
                                }
                                is MeldeVikPeriod.Imported -> DayPeriodKind.IMPORTED

                                is MeldeVikPeriod.Available,
                                is MeldeVikPeriod.Unavailable,
                                -> null
                            }
                            meldeVikDayPeriodUIModel?.let { meldeVikDayPeriodUIModel ->
                                MeldeVikDayPeriodUIModel(
                                    periodUIType = meldeVikDayPeriodUIType,
                                    periodUIModel = meldeVikDayPeriodUIModel,
                                )
                            }
                        }

                    val isAfterFromDate = fromDate != null && day.date >= fromDate
                    // Days on or after fromDate are void, which keeps a half-made selection from
                    // reaching past the next booking.
                    val isVoid = if (isAfterFromDate) {
                        true
                    } else {
                        val voidPeriodUIModelList = periods.filter {
                            it is MeldeVikPeriod.Unavailable || it is MeldeVikPeriod.Imported
                        }
                        // A covering period voids the days from its start up to the day before its
                        // end. For a period from the 10th to the 12th, the 10th and 11th are void
                        // and the 12th stays selectable; a one-day period voids its only day
                        // through the start check.
                        voidPeriodUIModelList.any { day.date == it.startDate || day.date < it.endDate }
                    }

                    // The single-day case is tested before start and end, because that day is both
                    // the first and the last element.
                    val meldeVikDayPriceUIType = when {
                        day.date !in selectedDays -> DayPriceType.UNSELECTED
                        selectedDays.count() == 1 &&
                            day.date == selectedDays.first() -> DayPriceType.SELECTION_START_AND_END
                        day.date == selectedDays.first() -> DayPriceType.SELECTION_START
                        day.date == selectedDays.last() -> DayPriceType.SELECTION_END
                        else -> DayPriceType.SELECTION_MIDDLE
                    }
                    val meldeVikDayUIType = when {
                        // Comparing with the injected today, not the clock, keeps all days of one
                        // mapping consistent.
                        day.date == today -> DayStatus.TODAY
                        day.date < today -> DayStatus.PAST
                        else -> DayStatus.FUTURE
                    }
                    MeldeVikDayUIModel(
                        date = day.date,
                        type = meldeVikDayUIType,
                        periods = periodMeldeVikDayUIModels,
                        isClickable = when (meldeVikDayUIType) {
                            // Today and future days can be clicked unless they fall on or after
                            // fromDate.
                            DayStatus.TODAY,
                            DayStatus.FUTURE,
                            -> !isAfterFromDate
                            DayStatus.PAST -> {
                                // A past day can be clicked only while an approved or waiting
                                // booking covers it on a day other than that booking's end.
                                periods.any {
                                    val isAllowedPeriod =
                                        it is MeldeVikPeriod.BookingApproved ||
                                            it is MeldeVikPeriod.BookingWaitingAction
                                    day.date != it.endDate && isAllowedPeriod
                                }
                            }
                        },
                        isSelectable = !isVoid,
                        selectionType = meldeVikDayPriceUIType,
                    )
                },
            )
        }

        // The confirmation status is computed once for the whole calendar, not per day.
        val status =
            ConfirmationStatusResolver.resolve(
                isHostOnboardingEnabled,
                meldeVik.availabilitiesConfirmation,
                isPro,
                today,
                meldeVik.availabilitiesUpdatedAt,
            )
        val state =
            MeldeVikUIModel(
                id = meldeVik.id,
                months = months,
                initialMonthIndex = meldeVik.initialMonthIndex,
                defaultPrices = meldeVik.defaultPrices,
                bookingRules = meldeVik.bookingRules,
                confirmationStatus = status,
            )
        // Only an event selection opens the event price sheet.
        val displayEventPriceSheet = selection is MeldeVikSelectionModel.EventSelection
        return MeldeVikState.Success(
            calendar = state,
            displayEventPriceSheet = displayEventPriceSheet,
            showSuccessHint = showSuccessHint,
        )
    }

    /**
     * Gives the cutoff used for void days.
     */
    private fun MeldeVikSelectionModel?.selectedStartDate(): LocalDate? =
        when (val currentSelection = this) {
            is MeldeVikSelectionModel.FreeSelection -> {
                // The cutoff applies only while the free selection still lacks an end.
                if (currentSelection.dates.endDate == null) {
                    calendar.months
                        .flatMap { it.periods }
                        .filter {
                            // find returns the first matching period in month order, then in each
                            // month's period order, whose start comes strictly after the selected
                            // start.
                            it is MeldeVikPeriod.BookingApproved ||
                                it is MeldeVikPeriod.BookingWaitingAction ||
                                it is MeldeVikPeriod.Imported
                        }
                        .find { it.startDate.isAfter(currentSelection.dates.startDate) }
                        ?.startDate
                } else {
                    // Once the free selection has an end, there is no cutoff.
                    null
                }
            }
            is MeldeVikSelectionModel.EventSelection,
            is MeldeVikSelectionModel.EmptySelection,
            null,
            -> null
        }
}
