/*
 * Holds one booking as seen by a host, as a parcelable UI model, and defines how lists of bookings
 * sort. The order is by status rank first: waiting, then in progress, forthcoming, finished and
 * cancelled. Within one status, waiting bookings order by remaining approval time, in-progress and
 * forthcoming ones by ascending start date, and finished and cancelled ones by descending start
 * date. Nested types carry the period, price, attendee counts and the tripper's contact data.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcelable
import app.host.banner.EventStatus
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import java.time.Duration
import java.time.LocalDate

@Parcelize
data class HostAdBookingUiModel(
    val bookingId: String,
    val bookingStatus: BookingStatus,
    val period: Period,
    val bookingPrice: BookingPrice,
    val attendees: Attendees,
    val hostUserId: String,
    val tripper: Tripper
) : Parcelable, Comparable<HostAdBookingUiModel> {

    /**
     * The fine-grained tie-breakers only run when both bookings have the same status subtype; any
     * other pair falls through to the rank difference.
     */
    override fun compareTo(other: HostAdBookingUiModel): Int {
        val otherPeriod = other.period
        val otherBookingStatus = other.bookingStatus
        val currentBooking = bookingStatus
        val currentBookingPeriod = period

        return when {
            currentBooking is BookingStatus.Waiting && otherBookingStatus is BookingStatus.Waiting -> {
                // The time is reduced to whole seconds before subtracting. With 3600 s against
                // 7200 s the result is -3600, so the booking with less time left to approve comes
                // first.
                val currentDuration = currentBooking.remainingDelayToApprove.seconds
                val otherDuration = otherBookingStatus.remainingDelayToApprove.seconds
                (currentDuration - otherDuration).toInt()
            }

            currentBooking is BookingStatus.Approved.InProgress && otherBookingStatus is BookingStatus.Approved.InProgress -> {
                currentBookingPeriod.startDate.compareTo(otherPeriod.startDate)
            }

            currentBooking is BookingStatus.Approved.ForthComing && otherBookingStatus is BookingStatus.Approved.ForthComing -> {
                currentBookingPeriod.startDate.compareTo(otherPeriod.startDate)
            }

            currentBooking is BookingStatus.Approved.Finished && otherBookingStatus is BookingStatus.Approved.Finished -> {
                currentBookingPeriod.startDate.compareTo(otherPeriod.startDate) * -1 // We want elements from the most recent to the oldest
            }

            currentBooking is BookingStatus.Cancelled && otherBookingStatus is BookingStatus.Cancelled -> {
                currentBookingPeriod.startDate.compareTo(otherPeriod.startDate) * -1 // We want elements from the most recent to the oldest
            }

            else -> {
                // This branch handles different status subtypes. For example, Waiting against
                // Cancelled gives 0 - 4 = -4, so the waiting booking sorts before the cancelled
                // one.
                currentBooking.compareRank(otherBookingStatus)
            }
        }
    }

    sealed interface BookingStatus : Parcelable, Comparable<BookingStatus> {

        /**
         * Fixes the order of the status groups. The when is exhaustive over the sealed hierarchy,
         * so adding a status subtype will not compile until it gets a rank here.
         */
        val rank: Int
            get() = when (this) {
                is Waiting -> 0
                is Approved.InProgress -> 1
                is Approved.ForthComing -> 2
                is Approved.Finished -> 3
                is Cancelled -> 4
            }

        /**
         * Only the sign of the result matters. Two statuses of the same subtype give 0 whatever
         * their fields hold.
         */
        fun compareRank(other: BookingStatus): Int = rank - other.rank

        @Parcelize
        data class Waiting(
            val remainingDelayToApprove: Duration
        ) : BookingStatus {

            /**
             * Comparing statuses alone treats any two Waiting values as equal. The ordering by
             * remaining delay exists only in the outer compareTo.
             */
            override fun compareTo(other: BookingStatus): Int = compareRank(other)
        }

        sealed interface Approved : BookingStatus {

            /**
             * Each approved subtype returns a fixed EventStatus constant, regardless of its
             * deposit data.
             */
            val status: EventStatus

            @Parcelize
            data class InProgress(
                val depositStatus: PayoutStatus
            ) : Approved {

                override val status = EventStatus.IN_PROGRESS

                override fun compareTo(other: BookingStatus): Int = compareRank(other)
            }

            @Parcelize
            data class ForthComing(
                val depositStatus: PayoutStatus,
                val isTravellerComingSoon: Boolean,
                val isCancellable: Boolean
            ) : Approved {

                override val status = EventStatus.FORTHCOMING

                override fun compareTo(other: BookingStatus): Int = compareRank(other)
            }

            @Parcelize
            data class Finished(
                val depositStatus: PayoutStatus
            ) : Approved {

                override val status = EventStatus.FINISHED

                override fun compareTo(other: BookingStatus): Int = compareRank(other)
            }
        }

        @Parcelize
        data class Cancelled(
            val cancellationStatus: CancellationStatus
        ) : BookingStatus {

            override fun compareTo(other: BookingStatus): Int = compareRank(other)
        }
    }

    /**
     * startDate is the sort key for every status except Waiting. nightsCount and endDate are
     * stored as given and are not checked against it.
     */
    @Parcelize
    data class Period(
        val nightsCount: Int,
        val startDate: LocalDate,
        val endDate: LocalDate
    ) : Parcelable

    @Parcelize
    data class BookingPrice(
        val totalPriceWithoutFees: Price,
        val depositPrice: Price
    ) : Parcelable

    @Parcelize
    data class Attendees(
        val personsCount: Int,
        val details: Details
    ) : Parcelable {

        /**
         * personsCount is kept separately from these counts, and nothing here checks it against
         * them.
         */
        @Parcelize
        data class Details(
            val adultsCount: Int,
            val childrenCount: Int,
            val babiesCount: Int,
            val petsCount: Int
        ) : Parcelable
    }

    @Parcelize
    data class Tripper(
        val userId: String,
        val firstName: String,
        val profilePictureUrl: String?,
        val phone: Phone
    ) : Parcelable {

        /**
         * phoneNumber may be null whatever hasPhone says, because both are stored as given.
         */
        @Parcelize
        data class Phone(
            val phoneNumber: String?,
            val isPhoneVerified: Boolean,
            val hasPhone: Boolean
        ) : Parcelable
    }
}
