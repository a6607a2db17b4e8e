/*
 * Describes one booking from the host's side: creation time, stay dates and night count, three
 * status values, prices, guest counts and the tripper's identity and contact data. personsCount is
 * stored next to the four separate counts and is not computed from them here.
 */
package app.booking.model

import fr.ixvator.core.Price
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Only tripperProfilePictureUrl and tripperPhoneNumber may be null. tripperHasPhone and
 * tripperIsPhoneVerified are flags kept separately from that nullable number.
 */
data class HostAdBookingDataModel(
   val bookingId: String,
    val bookingCreationDateTime: LocalDateTime,
    val nightsCount: Int,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val bookingStatus: BookingPhase,
    val depositStatus: PayoutState,
    val cancellationStatus: BookingCancellationReason,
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
