/*
 * Closed set of events for the calendar call to action; every variant except the failure carries
 * an ad id.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta

sealed interface CalendarCtaEvent {

    data class EnableAdBookableSuccess(val adId: String) : CalendarCtaEvent

    data class MeldeVikRedirection(val adId: String) : CalendarCtaEvent

    data object EnableAdBookableFailure : CalendarCtaEvent
}
