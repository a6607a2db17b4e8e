/*
 * Holds one booking as seen from the host side as an immutable value: approval delay, stay dates
 * and night count, three statuses, prices, party counts, and the tripper's identity and phone
 * details.
 */
package app.booking.host

import java.time.Duration
import java.time.LocalDate
import fr.ixvator.core.Price

/**
 * Being a data class, it gets structural equals, hashCode and copy, but it never checks fields
 * against each other: nightsCount is not derived from the dates, and personsCount is not derived
 * from the per-kind counts.
 */
data class HostAdBooking(
    val bookingId: String,
    val remainingDelayToApprove: Duration,
    val isTravellerComingSoon: Boolean,
    val isCancellable: Boolean,

    val nightsCount: Int,
    val startDate: LocalDate,
    val endDate: LocalDate,

    val bookingStatus: EventStatus,
    val depositStatus: PayoutStatus,
    val cancellationStatus: OfferStatus,

    val totalPriceWithoutFees: Price,
    val depositPrice: Price,

    val personsCount: Int,
    val adultsCount: Int,
    val childrenCount: Int,
    val babiesCount: Int,
    val petsCount: Int,

    val hostUserId: String,

    val tripperUserId: String,
    val tripperFirstName: String,
    val tripperProfilePictureUrl: String?,
    val tripperPhoneNumber: String?,
    val tripperIsPhoneVerified: Boolean,
    val tripperHasPhone: Boolean,
)
