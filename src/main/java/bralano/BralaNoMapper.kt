/*
 * Maps an ad's calendar confirmation status to a loaded BralaNoState, deciding whether a Cta is
 * shown.
 */
package bralano

import app.account.holidays.RalbeLiaAd
import java.time.LocalDate
import fr.ixvator.features.ralbelia.entities.BralaNoState
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.calendaravailabilities.ConfirmationStatusResolver

fun RalbeLiaAd.toCtaState(isOnHoliday: Boolean, date: LocalDate): BralaNoState {
    // Calendar availabilities are passed as always active, so the status depends only on
    // bookability, the holiday flag, the given date and the ad's last confirmation date.
    val resolveConfirmationStatus = ConfirmationStatusResolver.resolve(
        isCalendarAvailabilitiesActive = true,
        isAdBookable = isBookable,
        isAdOnHoliday = isOnHoliday,
        today = date,
        lastCalendarConfirmationDate = lastCalendarConfirmationDate,
    )

    val listId = listId
    // NotApplicable and RecentlyConfirmed both give WithoutCta; the other three statuses give a
    // WithCta variant carrying the ad's listId.
    return when (resolveConfirmationStatus) {
        is CalendarAvailabilitiesConfirmationStatus.NotApplicable -> BralaNoState.Loaded.WithoutCta
        is CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable -> BralaNoState.Loaded.WithCta.NotBookable(listId)
        is CalendarAvailabilitiesConfirmationStatus.NeverConfirmed -> BralaNoState.Loaded.WithCta.NeverConfirmed(listId)
        is CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed -> BralaNoState.Loaded.WithCta.FormerlyConfirmed(listId)
        is CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed -> BralaNoState.Loaded.WithoutCta
    }
}
