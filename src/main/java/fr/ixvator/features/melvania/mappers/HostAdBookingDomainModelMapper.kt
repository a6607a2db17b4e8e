/*
 * Converts host booking domain data into UI models and bookings screen states. toUiModel copies a
 * booking's fields into nested UI groups and derives its status through defineUiBookingStatus,
 * which in turn maps the deposit status. A list of bookings becomes either an empty state or a
 * sorted result. A booking error becomes an error state whose title, description and message are
 * each picked by the error's kind.
 */
package fr.ixvator.features.melvania.mappers

import androidx.annotation.VisibleForTesting
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import app.booking.host.HostAdBooking
import fr.ixvator.usecases.bookingmanagement.entities.HostAdBookingError

/**
 * Mostly regroups fields into period, price, attendees and tripper groups. The one conversion is
 * the profile picture URL, which is turned into a string and stays null when it is absent.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun HostAdBooking.toUiModel(): HostAdBookingUiModel = HostAdBookingUiModel(
    bookingId = bookingId,
    status = defineUiBookingStatus(),
    period = HostAdBookingUiModel.Period(
        nightsCount = nightsCount,
        startDate = startDate,
        endDate = endDate
    ),
    price = HostAdBookingUiModel.BookingPrice(
        totalPriceWithoutFees = totalPriceWithoutFees,
        depositPrice = depositPrice
    ),
    attendees = HostAdBookingUiModel.Attendees(
        count = personsCount,
        details = HostAdBookingUiModel.Attendees.Details(
            adultsCount = adultsCount,
            childrenCount = childrenCount,
            babiesCount = babiesCount,
            petsCount = petsCount
        ),
    ),
    hostUserId = hostUserId,
    tripper = HostAdBookingUiModel.Tripper(
        userId = tripperUserId,
        firstname = tripperFirstName,
        imageUrl = tripperProfilePictureUrl?.toString(),
        phone = HostAdBookingUiModel.Tripper.Phone(
            number = tripperPhoneNumber,
            isVerified = tripperIsPhoneVerified,
            exists = tripperHasPhone
        )
    )
)

/**
 * Covers all six domain statuses. Waiting carries the remaining approval delay, the approved
 * stages carry the mapped deposit status, and cancelled carries nothing.
 */
@VisibleForTesting
internal fun HostAdBooking.defineUiBookingStatus(): HostAdBookingUiModel.BookingStatus {
    return when (bookingStatus) {
        HostAdBooking.BookingStatus.WAITING ->
            HostAdBookingUiModel.BookingStatus.Waiting(
                remainingDelayToApprove = remainingDelayToApprove
            )

        // Only the forthcoming stage exposes the near-check-in and free cancellation flags, taken
        // from isTravellerComingSoon and isCancellable.
        HostAdBooking.BookingStatus.FORTHCOMING ->
            HostAdBookingUiModel.BookingStatus.Approved.ForthComing(
                deposit = depositStatus.toUiModel(),
                isNearCheckInDate = isTravellerComingSoon,
                isFreeCancellablePeriod = isCancellable
            )

        HostAdBooking.BookingStatus.IN_PROGRESS ->
            HostAdBookingUiModel.BookingStatus.Approved.InProgress(
                deposit = depositStatus.toUiModel()
            )

        HostAdBooking.BookingStatus.FINISHED ->
            HostAdBookingUiModel.BookingStatus.Approved.Finished(depositStatus.toUiModel())

        HostAdBooking.BookingStatus.CANCELLED -> HostAdBookingUiModel.BookingStatus.Cancelled

        // DONE is shown exactly like FINISHED, so the UI model cannot tell the two statuses apart.
        HostAdBooking.BookingStatus.DONE ->
            HostAdBookingUiModel.BookingStatus.Approved.Finished(depositStatus.toUiModel())
    }
}

/**
 * Maps the three deposit states one to one. The when is exhaustive over the enum, so a new domain
 * state stops compilation until a branch is added here.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun HostAdBooking.DepositStatus.toUiModel(): HostAdBookingUiModel.BookingStatus.DepositStatus =
    when (this) {
        HostAdBooking.DepositStatus.NONE -> HostAdBookingUiModel.BookingStatus.DepositStatus.NONE
        HostAdBooking.DepositStatus.WAITING_PAYOUT ->
            HostAdBookingUiModel.BookingStatus.DepositStatus.WAITING_PAYOUT

        HostAdBooking.DepositStatus.PAYED_OUT -> HostAdBookingUiModel.BookingStatus.DepositStatus.PAYED_OUT
    }

/**
 * An empty list yields Empty rather than a Result with no bookings. Otherwise each booking is
 * mapped and then ordered by HostAdBookingUiModel's natural ordering, which sorted() requires it
 * to define.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun List<HostAdBooking>.toBookingsState(): BookingsState {
    return if (isEmpty()) {
        BookingsState.Empty
    } else {
        BookingsState.Result(
            bookings = map { booking -> booking.toUiModel() }.sorted()
        )
    }
}

/**
 * Technical and Network errors each get their own title, description and message strings through
 * the three private helpers below.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun HostAdBookingError.toBookingsState(): BookingsState {
    return BookingsState.Error(
        title = defineErrorTitle(this),
        description = defineErrorDescription(this),
        message = defineErrorMessage(this)
    )
}

/**
 * The when selects a string resource id and then wraps it as a TextResource. The description and
 * message helpers follow the same pattern.
 */
private fun defineErrorTitle(error: HostAdBookingError): TextResource {
    return when (error) {
        is HostAdBookingError.Technical ->
            R.string.holidays_host_booking_management_error_title_technical

        is HostAdBookingError.Network ->
            R.string.holidays_host_booking_management_error_title_network
    }.let(TextResource::fromStringId)
}

private fun defineErrorDescription(error: HostAdBookingError): TextResource {
    return when (error) {
        is HostAdBookingError.Technical ->
            R.string.holidays_host_booking_management_error_description_technical

        is HostAdBookingError.Network ->
            R.string.holidays_host_booking_management_error_description_network
    }.let(TextResource::fromStringId)
}

private fun defineErrorMessage(error: HostAdBookingError): TextResource {
    return when (error) {
        is HostAdBookingError.Technical ->
            R.string.holidays_host_booking_management_error_message_technical

        is HostAdBookingError.Network ->
            R.string.holidays_host_booking_management_error_message_network
    }.let(TextResource::fromStringId)
}
