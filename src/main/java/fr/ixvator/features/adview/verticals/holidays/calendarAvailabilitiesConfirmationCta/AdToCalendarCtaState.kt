/*
 * Maps an ad to the state of the calendar-availabilities confirmation call to action on its ad
 * view. Company ads and ads not owned by the current user get no CTA. For other ads, the ad's
 * bookability, today's date and calendarConfirmedAt go to the shared status generator, and its
 * status is translated into a CTA state.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta

import fr.ixvator.core.ad.Ad
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.calendaravailabilities.generateCalendarAvailabilitiesConfirmationStatus
import java.time.LocalDate

fun Ad.toCalendarAvailabilitiesConfirmationCtaState(
    today: LocalDate,
    currentUserId: String?,
): CalendarCtaState = when {
    isCompanyAd -> CalendarCtaState.WithoutCta
    // When currentUserId is null, only an ad whose userId is also null reaches the generator.
    userId != currentUserId -> CalendarCtaState.WithoutCta
    else -> generateCalendarAvailabilitiesConfirmationStatus(
        true,
        parameters.isBookable(),
        today,
        parameters.calendarConfirmedAt,
    ).toCalendarAvailabilitiesConfirmationCtaState()
}

/**
 * Recently confirmed and not-applicable statuses hide the CTA, while an unconfirmed, non-bookable
 * ad gets NotBookable with false.
 */
private fun CalendarAvailabilitiesConfirmationStatus.toCalendarAvailabilitiesConfirmationCtaState(): CalendarCtaState =
    when (this) {
        is CalendarAvailabilitiesConfirmationStatus.NeverConfirmed -> CalendarCtaState.WithCta.NeverConfirmed
        is CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed -> CalendarCtaState.WithCta.FormerlyConfirmed
        is CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed -> CalendarCtaState.WithoutCta
        is CalendarAvailabilitiesConfirmationStatus.NotApplicable -> CalendarCtaState.WithoutCta
        is CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable -> CalendarCtaState.WithCta.NotBookable(
            false,
        )
    }
