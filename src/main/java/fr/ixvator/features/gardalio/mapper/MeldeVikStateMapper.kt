/*
 * Turns a MeldeVik calendar, today's date, an optional selection and two dismissal flags into a
 * MeldeVikState.Success. The entry point converts the calendar into a UI model once. It then
 * derives each display flag from that model on its own, with no shared state. Last, it ORs six of
 * those flags into the header divider flag, so the divider has to be computed after them. Every
 * flag except the not-bookable tooltip requires isAdBookable, so a non-bookable ad gets only that
 * tooltip and the divider.
 */
package fr.ixvator.features.gardalio.mapper

import fr.ixvator.features.gardalio.entities.MeldeVikSelectionModel
import fr.ixvator.features.gardalio.entities.MeldeVikState
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel
import fr.ixvator.holidayscore.calendarAvailabilities.CalendarAvailabilitiesConfirmation
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import java.time.LocalDate

/**
 * calendarSelectionModel may be null and goes straight into the UI model conversion, while
 * isSelectionEnabled is copied unchanged into the state.
 */
@Suppress("LongParameterList")
fun generateMeldeVikStateSuccess(
    calendar: MeldeVik,
    calendarSelectionModel: MeldeVikSelectionModel?,
    todayDate: LocalDate,
    isSelectionEnabled: Boolean,
    isAvailabilitiesConfirmationTooltipNeverConfirmedDismissed: Boolean,
    isAvailabilitiesConfirmationReminderDismissed: Boolean
): MeldeVikState.Success {
    // Every flag below reads this single model, so the conversion runs once per state.
    val calendarUIModel = generateCalendarUiModel(
        calendar = calendar,
        calendarSelectionModel = calendarSelectionModel,
        todayDate = todayDate,
    )

    val shouldShowAvailabilitiesConfirmationTooltipNotBookable =
        generateShouldShowAvailabilitiesConfirmationTooltipNotBookable(
            calendarUIModel = calendarUIModel,
        )
    // Only this flag reads the tooltip dismissal input, so dismissing hides this tooltip alone.
    val shouldShowAvailabilitiesConfirmationTooltipNeverConfirmed =
        generateShouldShowAvailabilitiesConfirmationTooltipNeverConfirmed(
            calendarUIModel = calendarUIModel,
            isAvailabilitiesConfirmationTooltipNeverConfirmedDismissed = isAvailabilitiesConfirmationTooltipNeverConfirmedDismissed,
        )
    val shouldShowAvailabilitiesConfirmationTooltipFormerlyConfirmed =
        generateShouldShowAvailabilitiesConfirmationTooltipFormerlyConfirmed(
            calendarUIModel = calendarUIModel,
        )
    val shouldShowAvailabilitiesConfirmationTooltipImported =
        generateShouldShowAvailabilitiesConfirmationTooltipImported(
            calendarUIModel = calendarUIModel,
        )
    val shouldShowAvailabilitiesConfirmationInfoUpToDate =
        generateShouldShowAvailabilitiesConfirmationInfoUpToDate(
            calendarUIModel = calendarUIModel,
        )
    val shouldShowAvailabilitiesConfirmationInfoNotUpToDate =
        generateShouldShowAvailabilitiesConfirmationInfoNotUpToDate(
            calendarUIModel = calendarUIModel,
        )
    val shouldShowAvailabilitiesConfirmationButton =
        generateShouldShowAvailabilitiesConfirmationButton(
            calendarUIModel = calendarUIModel,
        )
    // Only this flag reads the reminder dismissal input, so dismissing the reminder leaves the
    // button and the info flags unchanged.
    val shouldShowAvailabilitiesConfirmationReminderBeforeQuit =
        generateShouldShowAvailabilitiesConfirmationReminderBeforeQuit(
            calendarUIModel = calendarUIModel,
            isAvailabilitiesConfirmationReminderDismissed = isAvailabilitiesConfirmationReminderDismissed,
        )
    // The button and reminder flags are not passed in, so the divider depends only on the six
    // tooltip and info flags.
    val shouldShowHeaderDivider = generateShouldShowHeaderDivider(
        shouldShowAvailabilitiesConfirmationTooltipNotBookable = shouldShowAvailabilitiesConfirmationTooltipNotBookable,
        shouldShowAvailabilitiesConfirmationTooltipNeverConfirmed = shouldShowAvailabilitiesConfirmationTooltipNeverConfirmed,
        shouldShowAvailabilitiesConfirmationTooltipFormerlyConfirmed = shouldShowAvailabilitiesConfirmationTooltipFormerlyConfirmed,
        shouldShowAvailabilitiesConfirmationTooltipImported = shouldShowAvailabilitiesConfirmationTooltipImported,
        shouldShowAvailabilitiesConfirmationInfoUpToDate = shouldShowAvailabilitiesConfirmationInfoUpToDate,
        shouldShowAvailabilitiesConfirmationInfoNotUpToDate = shouldShowAvailabilitiesConfirmationInfoNotUpToDate,
    )

    return MeldeVikState.Success(
        calendarUIModel = calendarUIModel,
        isSelectionEnabled = isSelectionEnabled,
        shouldShowAvailabilitiesConfirmationTooltipNotBookable = shouldShowAvailabilitiesConfirmationTooltipNotBookable,
        shouldShowAvailabilitiesConfirmationTooltipNeverConfirmed = shouldShowAvailabilitiesConfirmationTooltipNeverConfirmed,
        shouldShowAvailabilitiesConfirmationTooltipFormerlyConfirmed = shouldShowAvailabilitiesConfirmationTooltipFormerlyConfirmed,
        shouldShowAvailabilitiesConfirmationTooltipImported = shouldShowAvailabilitiesConfirmationTooltipImported,
        shouldShowAvailabilitiesConfirmationInfoUpToDate = shouldShowAvailabilitiesConfirmationInfoUpToDate,
        shouldShowAvailabilitiesConfirmationInfoNotUpToDate = shouldShowAvailabilitiesConfirmationInfoNotUpToDate,
        shouldShowAvailabilitiesConfirmationButton = shouldShowAvailabilitiesConfirmationButton,
        shouldShowAvailabilitiesConfirmationReminderBeforeQuit = shouldShowAvailabilitiesConfirmationReminderBeforeQuit,
        shouldShowHeaderDivider = shouldShowHeaderDivider,
    )
}

fun generateCalendarUiModel(
    calendar: MeldeVik,
    calendarSelectionModel: MeldeVikSelectionModel?,
    todayDate: LocalDate,
): MeldeVikUIModel {
    return calendar.toUIModel(
        todayDate = todayDate,
        meldeVikSelectionModel = calendarSelectionModel,
    )
}

fun generateShouldShowAvailabilitiesConfirmationTooltipNotBookable(
    calendarUIModel: MeldeVikUIModel,
): Boolean {
    // This is the only flag not gated on isAdBookable, and it is that flag's inverse, so it is
    // never true together with any of the other tooltip or info flags.
    return !calendarUIModel.isAdBookable
}

fun generateShouldShowAvailabilitiesConfirmationTooltipNeverConfirmed(
    calendarUIModel: MeldeVikUIModel,
    isAvailabilitiesConfirmationTooltipNeverConfirmedDismissed: Boolean,
): Boolean {
    // isCalendarImported is not checked, so a bookable, never-confirmed, imported ad still shows
    // this tooltip until it is dismissed.
    return calendarUIModel.isAdBookable && calendarUIModel.availabilitiesConfirmation is CalendarAvailabilitiesConfirmation.NeverConfirmed && !isAvailabilitiesConfirmationTooltipNeverConfirmedDismissed
}

fun generateShouldShowAvailabilitiesConfirmationTooltipFormerlyConfirmed(
    calendarUIModel: MeldeVikUIModel,
): Boolean {
    // Same condition as generateShouldShowAvailabilitiesConfirmationInfoNotUpToDate, so this
    // tooltip and that info are always shown together.
    return calendarUIModel.isAdBookable && calendarUIModel.availabilitiesConfirmation is CalendarAvailabilitiesConfirmation.Confirmed.FormerlyConfirmed && !calendarUIModel.isCalendarImported
}

fun generateShouldShowAvailabilitiesConfirmationTooltipImported(
    calendarUIModel: MeldeVikUIModel,
): Boolean {
    // The confirmation state is ignored here, so an imported bookable ad shows this tooltip and
    // also the up-to-date info.
    return calendarUIModel.isAdBookable && calendarUIModel.isCalendarImported
}

fun generateShouldShowAvailabilitiesConfirmationInfoUpToDate(
    calendarUIModel: MeldeVikUIModel,
): Boolean {
    // An import counts as up to date whatever the confirmation state. For example, a bookable,
    // imported, FormerlyConfirmed ad gives true, and the same ad not imported gives false.
    return calendarUIModel.isAdBookable && (calendarUIModel.isCalendarImported || calendarUIModel.availabilitiesConfirmation is CalendarAvailabilitiesConfirmation.Confirmed.RecentlyConfirmed)
}

fun generateShouldShowAvailabilitiesConfirmationInfoNotUpToDate(
    calendarUIModel: MeldeVikUIModel,
): Boolean {
    // This is the negative counterpart of the up-to-date info: a bookable ad that is not imported
    // and is RecentlyConfirmed gets only the up-to-date info, and a FormerlyConfirmed one gets
    // only this one.
    return calendarUIModel.isAdBookable && calendarUIModel.availabilitiesConfirmation is CalendarAvailabilitiesConfirmation.Confirmed.FormerlyConfirmed && !calendarUIModel.isCalendarImported
}

/**
 * Same rule as canUpdateAvailabilitiesConfirmation on MeldeVikUIModel. The elvis binds tighter
 * than &&, so the fallback true only replaces the day-count check and never bypasses the bookable
 * and import checks. For example, Confirmed with 0 days gives 0 >= 1, false, so the button is
 * hidden. With 2 days it is shown. For NeverConfirmed, the as? cast yields null and ?: gives true.
 */
fun generateShouldShowAvailabilitiesConfirmationButton(
    calendarUIModel: MeldeVikUIModel,
): Boolean = calendarUIModel.isAdBookable && !calendarUIModel.isCalendarImported &&
    (calendarUIModel.availabilitiesConfirmation as? CalendarAvailabilitiesConfirmation.Confirmed)
        ?.daysElapsedSinceConfirmationDate?.let { daysElapsedSinceConfirmationDate ->
            daysElapsedSinceConfirmationDate >= 1
        } ?: true

/**
 * Any state but RecentlyConfirmed qualifies, such as NeverConfirmed or FormerlyConfirmed. Unlike
 * the button, it ignores the day count, so a Confirmed state that is not RecentlyConfirmed
 * triggers the reminder even with 0 days elapsed.
 */
fun generateShouldShowAvailabilitiesConfirmationReminderBeforeQuit(
    calendarUIModel: MeldeVikUIModel,
    isAvailabilitiesConfirmationReminderDismissed: Boolean,
) = calendarUIModel.isAdBookable && !isAvailabilitiesConfirmationReminderDismissed && !calendarUIModel.isCalendarImported && calendarUIModel.availabilitiesConfirmation !is CalendarAvailabilitiesConfirmation.Confirmed.RecentlyConfirmed

@Suppress("LongParameterList")
fun generateShouldShowHeaderDivider(
    shouldShowAvailabilitiesConfirmationTooltipNotBookable: Boolean,
    shouldShowAvailabilitiesConfirmationTooltipNeverConfirmed: Boolean,
    shouldShowAvailabilitiesConfirmationTooltipFormerlyConfirmed: Boolean,
    shouldShowAvailabilitiesConfirmationTooltipImported: Boolean,
    shouldShowAvailabilitiesConfirmationInfoUpToDate: Boolean,
    shouldShowAvailabilitiesConfirmationInfoNotUpToDate: Boolean,
): Boolean {
    // For example, a non-bookable ad sets NotBookable and so always gets the divider. A bookable,
    // not-imported, NeverConfirmed ad with the tooltip dismissed has all six flags false, so it
    // gets no divider.
    return shouldShowAvailabilitiesConfirmationTooltipNotBookable ||
        shouldShowAvailabilitiesConfirmationTooltipNeverConfirmed ||
        shouldShowAvailabilitiesConfirmationTooltipFormerlyConfirmed ||
        shouldShowAvailabilitiesConfirmationTooltipImported ||
        shouldShowAvailabilitiesConfirmationInfoUpToDate ||
        shouldShowAvailabilitiesConfirmationInfoNotUpToDate
}
