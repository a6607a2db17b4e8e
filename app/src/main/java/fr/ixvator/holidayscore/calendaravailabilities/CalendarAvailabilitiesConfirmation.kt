/*
 * Models a calendar availabilities confirmation as a parcelable sealed hierarchy with three
 * states: never confirmed, confirmed recently with a display text for the date, or confirmed long
 * ago with only the elapsed day count.
 */
package fr.ixvator.holidayscore.calendarAvailabilities

import android.os.Parcelable
import fr.ixvator.common.android.TextResource
import kotlinx.parcelize.Parcelize

sealed interface CalendarAvailabilitiesConfirmation : Parcelable {

    @Parcelize
    object NeverConfirmed : CalendarAvailabilitiesConfirmation

    sealed interface Confirmed : CalendarAvailabilitiesConfirmation {

        /**
         * Shared by both confirmed states, so callers can read the count without checking recency.
         */
        val daysElapsedSinceConfirmationDate: Int

        @Parcelize
        data class RecentlyConfirmed(
            override val daysElapsedSinceConfirmationDate: Int,
            val confirmationDateTextResource: TextResource
        ) : Confirmed

        @Parcelize
        data class FormerlyConfirmed(
            override val daysElapsedSinceConfirmationDate: Int,
        ) : Confirmed
    }
}
