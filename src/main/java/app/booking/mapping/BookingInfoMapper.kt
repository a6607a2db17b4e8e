/*
 * Converts a booking response into a HostAdBookingDataModel, or returns null when a required field
 * is missing or the stay dates are inconsistent. The creation timestamp is moved into the device's
 * default time zone, and the start and end are cut down to dates to get a night count. The booking
 * phase, payout state and cancellation reason all come from the status name, the status step and
 * the refund type.
 */
@file:JvmName("BookingInfoMapper")

package app.booking.mapping

import app.booking.model.BookingCancellationReason
import app.booking.model.BookingPhase
import app.booking.model.HostAdBookingDataModel
import app.booking.model.PayoutState
import app.time.ZoneMapper
import app.ui.support.DateTimeBridge
import fr.ixvator.repositories.bookingmanagement.models.GetHostAdBookingResponse
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.datetime.toJavaLocalDateTime

/**
 * Every null return rejects the whole booking, so no partial model is ever built.
 */
fun GetHostAdBookingResponse.toBookingInfo(): HostAdBookingDataModel? {
    val id = bookingId ?: return null
    // The zone is read from ZoneId.systemDefault at call time, so the same response gives a
    // different local creation time on devices in different zones.
    val creation = bookingCreationDateTime
        ?.let { DateTimeBridge.toLocalDateTime(it, ZoneMapper.toTimeZone(ZoneId.systemDefault())) }
        ?.toJavaLocalDateTime() ?: return null
    // Time of day is dropped here, so only calendar dates count toward the duration.
    val startLocal = startDate?.toJavaLocalDateTime()?.toLocalDate() ?: return null
    val endLocal = endDate?.toJavaLocalDateTime()?.toLocalDate() ?: return null
    // An equal or reversed end date is rejected, so duration is always at least 1.
    if (!endLocal.isAfter(startLocal)) return null
    // A start on day 3 and an end on day 7 of the same month gives 4 nights.
    val duration = startLocal.until(endLocal, ChronoUnit.DAYS).toInt()

    // A missing status or status name rejects the booking; the phase maps one to one from the
    // name.
    val phase = when (status?.name ?: return null) {
        GetHostAdBookingResponse.Status.Name.WAITING -> BookingPhase.WAITING
        GetHostAdBookingResponse.Status.Name.CANCELLED -> BookingPhase.CANCELLED
        GetHostAdBookingResponse.Status.Name.FORTHCOMING -> BookingPhase.FORTHCOMING
        GetHostAdBookingResponse.Status.Name.IN_PROGRESS -> BookingPhase.IN_PROGRESS
        GetHostAdBookingResponse.Status.Name.FINISHED -> BookingPhase.FINISHED
        GetHostAdBookingResponse.Status.Name.DONE -> BookingPhase.DONE
    }
    // The payout state depends only on the step, so a null status or any other step gives NONE.
    val payout = when (status?.step) {
        GetHostAdBookingResponse.Status.Step.PAYED -> PayoutState.PAYED_OUT
        GetHostAdBookingResponse.Status.Step.WAITING_HOST_PAYEMENT -> PayoutState.WAITING_PAYOUT
        else -> PayoutState.NONE
    }
    // A cancellation reason is set only for CANCELLED, and a host approval timeout takes
    // precedence over the refund type.
    val cancellation = if (status?.name != GetHostAdBookingResponse.Status.Name.CANCELLED) {
        BookingCancellationReason.NONE
    } else if (status?.step == GetHostAdBookingResponse.Status.Step.HOST_APPROVAL_TIMEOUT) {
        BookingCancellationReason.EXPIRED
    } else {
        if (refundType == GetHostAdBookingResponse.RefundType.CAPTURE_CANCEL)
            BookingCancellationReason.REFUSED
        else BookingCancellationReason.CANCELLED
    }
    val total = totalPriceWithoutFees ?: return null
    val deposit = depositPrice ?: return null
    // Zero or negative adult counts are rejected, like a missing count.
    val guestCount = adultsCount?.takeIf { it > 0 } ?: return null
    val children = childrenCount ?: 0
    // With 2 adults, 1 child and 1 baby, attendees is 3 and babies is still passed on separately
    // as 1.
    val babies = babiesCount ?: 0
    // Babies are not counted among the attendees.
    val attendees = guestCount + children
    val animals = petsCount ?: 0
    val hostUserId = hostUserId ?: return null
    val tripper = tripper ?: return null
    val tripperUserId = tripper.userId ?: return null
    val firstName = tripper.firstName ?: return null
    // The picture URL and phone are optional, unlike the first name.
    val pictureUrl = tripper.profilePicture?.pictureUrl
    val phone = tripper.phoneNumber
    // A null phone status counts as unverified, and a null hasPhone counts as not registered.
    val verifiedPhone =
        tripper.phoneStatus == GetHostAdBookingResponse.Tripper.PhoneStatus.VERIFIED
    val registered = tripper.hasPhone == true

    // The arguments are positional, so their order must match the constructor's parameter order.
    return HostAdBookingDataModel(
        id, creation, duration,
        startLocal, endLocal,
        phase, payout, cancellation,
        total, deposit, attendees,
        guestCount, children, babies, animals,
        hostUserId, tripperUserId,
        firstName, pictureUrl,
        phone, verifiedPhone, registered
    )
}
