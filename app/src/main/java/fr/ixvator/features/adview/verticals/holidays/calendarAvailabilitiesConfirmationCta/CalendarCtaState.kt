/*
 * Closed set of display states; the three WithCta variants carry a call to action, WithoutCta has
 * none.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta

sealed interface CalendarCtaState {

    sealed interface WithCta : CalendarCtaState {

        data object NeverConfirmed : WithCta

        data object FormerlyConfirmed : WithCta

        data class NotBookable(
            val isEnableBookableInProgress: Boolean
        ) : WithCta
    }

    data object WithoutCta : CalendarCtaState
}
