/*
 * Computes the calendar availabilities status once and keeps it in handle, so calendarStatus
 * survives recreation. Each construction first reads the flow from handle.
 * ConfirmationStatusResolver runs only when the flow still holds NotApplicable, using the ad's
 * category permission, its instant-booking flag, its company flag, today's date and the ad's end
 * date.
 */
package fr.ixvator.features.contactform.holidays.standardform

import app.autofill.RemoteDataSource
import fr.ixvator.features.contactform.ui.ContactFormViewModel2
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.calendaravailabilities.ConfirmationStatusResolver
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow
import contact.form.ContactFormContainer

/**
 * ViewModel of the holidays standard contact form.
 *
 * Exposes the calendar availabilities status, resolved from the ad on first creation
 * and kept in the saved state afterwards.
 */
internal class HolidaysStandardFormViewModel(
    container: ContactFormContainer,
    remoteDataSource: RemoteDataSource,
) : ContactFormViewModel2(container) {

    val calendarStatus: StateFlow<CalendarAvailabilitiesConfirmationStatus>

    init {
        calendarStatus = handle.getStateFlow(
            SAVED_STATE_KEY_CALENDAR_AVAILABILITIES_STATUS,
            CalendarAvailabilitiesConfirmationStatus.NotApplicable,
        )

        // NotApplicable is both the default and the unresolved marker, so a status that resolves
        // to NotApplicable is resolved again on every construction.
        if (calendarStatus.value == CalendarAvailabilitiesConfirmationStatus.NotApplicable) {
            val availabilitiesStatus = ConfirmationStatusResolver.resolve(
                remoteDataSource.isCategoryAllowed(ad),
                ad.parameters.isInstantBooking(),
                ad.isCompanyAd,
                LocalDate.now(),
                ad.parameters.getEndDate(),
            )
            // Writing under the same key updates calendarStatus, because that flow was read from
            // this key.
            handle[SAVED_STATE_KEY_CALENDAR_AVAILABILITIES_STATUS] = availabilitiesStatus
        }
    }

    private companion object {
        /**
         * Renaming this key would leave statuses saved under the old key unread.
         */
        private const val SAVED_STATE_KEY_CALENDAR_AVAILABILITIES_STATUS = "SAVED_STATE_KEY_CALENDAR_AVAILABILITIES_STATUS"
    }
}
