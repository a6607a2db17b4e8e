/*
 * Represents an ad's calendar availability confirmation state as five cases, each collapsed into
 * one of three status types. FormerlyConfirmed and NotConfirmedAdNotBookable map to Bad,
 * NeverConfirmed and NotApplicable map to None, and RecentlyConfirmed maps to Good with its day
 * count.
 */
package fr.ixvator.holidayscore.calendaravailabilities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CalendarAvailabilitiesConfirmationStatus : Parcelable {

    sealed interface StatusType : Parcelable {
        @Parcelize
        data class Good(val daysElapsedSinceConfirmationDate: Int) : StatusType

        @Parcelize
        data object Bad : StatusType

        @Parcelize
        data object None : StatusType
    }

    /**
     * Groups the five cases into three; the objects return a fixed value on each read.
     */
    val statusType: StatusType

    @Parcelize
    data object FormerlyConfirmed : CalendarAvailabilitiesConfirmationStatus {
        override val statusType: StatusType get() = StatusType.Bad
    }

    @Parcelize
    data object NeverConfirmed : CalendarAvailabilitiesConfirmationStatus {
        override val statusType: StatusType get() = StatusType.None
    }

    @Parcelize
    data class RecentlyConfirmed(val daysElapsedSinceConfirmationDate: Int) : CalendarAvailabilitiesConfirmationStatus {
        /**
         * Set at construction, so Good carries the same day count as this instance.
         */
        override val statusType: StatusType = StatusType.Good(daysElapsedSinceConfirmationDate)
    }

    @Parcelize
    data object NotApplicable : CalendarAvailabilitiesConfirmationStatus {
        override val statusType: StatusType get() = StatusType.None
    }

    @Parcelize
    data object NotConfirmedAdNotBookable : CalendarAvailabilitiesConfirmationStatus {
        override val statusType: StatusType get() = StatusType.Bad
    }
}
