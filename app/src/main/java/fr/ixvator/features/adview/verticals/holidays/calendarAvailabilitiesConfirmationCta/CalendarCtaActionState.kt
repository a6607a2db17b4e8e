/*
 * Two states for the calendar call-to-action: nothing pending, or enabling ad booking in progress.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta

sealed interface CalendarCtaActionState {
    data object None : CalendarCtaActionState
    data object EnableAdBookableInProgress : CalendarCtaActionState
}
