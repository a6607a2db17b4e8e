/*
 * Turns host booking data into the UI's BookingsState. A list of HostAdBooking becomes either
 * Empty or a Result of immutable HostAdBookingUiModel items, and a UiState becomes an Error
 * carrying three string resources. Each booking is rebuilt from flat domain fields into nested UI
 * parts (status, period, price, attendees, tripper), with the deposit payout status converted
 * through toPayoutStatus. No state is shared between calls; each function reads only its receiver.
 */
package app.payout.statusmaps

import app.booking.host.EventStatus
import app.booking.host.HostAdBooking
import app.booking.host.IdleUiState
import app.booking.host.LoadingUiState
import app.booking.host.OfferStatus
import app.booking.host.UiState
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.melvania.entities.CancellationStatus
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel.Attendees
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel.BookingStatus.Approved.Finished
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel.BookingStatus.Approved.ForthComing
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel.BookingStatus.Approved.InProgress
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel.BookingStatus.Cancelled
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel.BookingStatus.Waiting
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel.Period
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel.Tripper
import fr.ixvator.features.melvania.entities.PayoutStatus
import kotlinx.collections.immutable.toImmutableList

/**
 * This is a one-to-one rename between the domain and UI payout enums. The when has no else, so a
 * new domain value must be added here for the code to compile.
 */
internal fun HostAdBooking.PayoutStatus.toPayoutStatus() =
    when (this) {
        HostAdBooking.PayoutStatus.PAYED_OUT -> PayoutStatus.PAYED_OUT
        HostAdBooking.PayoutStatus.WAITING_PAYOUT -> PayoutStatus.WAITING_PAYOUT
        HostAdBooking.PayoutStatus.NONE -> PayoutStatus.NONE
    }

/**
 * Only LoadingUiState and IdleUiState yield an Error; any other UiState throws
 * NoWhenBranchMatchedException, so callers must pass one of those two.
 */
internal fun UiState.toBookingsState(): BookingsState.Error {
    val isLoadingState = this is LoadingUiState
    val isErrorState = this is IdleUiState
    return when {
        isLoadingState || isErrorState -> {
            val title: StringIdTextResource
            val description: StringIdTextResource
            val retryLabel: StringIdTextResource
            // The loading case uses the booking-search retrieval texts and the idle case uses the
            // all-bookings-request texts. Declaring the three vals unassigned lets each branch set
            // them exactly once.
            if (isLoadingState) {
                title = StringIdTextResource(R.string.pd_host_booking_management_error_retrieve_booking_search)
                description = StringIdTextResource(R.string.pd_host_booking_management_error_retrieve_booking_search_description)
                retryLabel = StringIdTextResource(R.string.pd_host_booking_management_error_retrieve_booking_search_retry)
            } else {
                title = StringIdTextResource(R.string.pd_host_booking_management_error_all_bookings_request_title)
                description = StringIdTextResource(R.string.pd_host_booking_management_error_all_bookings_request_description)
                retryLabel = StringIdTextResource(R.string.pd_host_booking_management_error_all_bookings_request_retry)
            }
            BookingsState.Error(title, description, retryLabel)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * An empty list gives BookingsState.Empty, never a Result holding zero bookings. Otherwise every
 * booking maps to one HostAdBookingUiModel, in the same order.
 */
internal fun List<HostAdBooking>.toBookingsState(): BookingsState =
    when {
        isNotEmpty() -> {
            BookingsState.Result(
                bookings =
                map { hostAdBooking ->
                    val bookingId: String = hostAdBooking.bookingId
                    // The status depends only on bookingStatus. The other status fields are read
                    // just in their own branch, e.g. cancellationStatus only for CANCELLED and
                    // depositStatus only for FORTHCOMING, IN_PROGRESS and FINISHED/DONE.
                    val status =
                        when (hostAdBooking.bookingStatus) {
                            // Waiting keeps only remainingDelayToApprove from the booking.
                            EventStatus.WAITING ->
                                Waiting(hostAdBooking.remainingDelayToApprove)
                            // Cancelled keeps the reason as a CancellationStatus. OfferStatus.NONE
                            // maps to CancellationStatus.NONE, so a cancelled booking may carry no
                            // specific reason.
                            EventStatus.CANCELLED -> {
                                val cancellationStatus: CancellationStatus =
                                    when (hostAdBooking.cancellationStatus) {
                                        OfferStatus.EXPIRED -> CancellationStatus.EXPIRED
                                        OfferStatus.REFUSED -> CancellationStatus.REFUSED
                                        OfferStatus.CANCELLED -> CancellationStatus.CANCELLED
                                        OfferStatus.NONE -> CancellationStatus.NONE
                                    }
                                Cancelled(cancellationStatus)
                            }
                            // Only the forthcoming state keeps isTravellerComingSoon and
                            // isCancellable; the in-progress and finished states drop them.
                            EventStatus.FORTHCOMING ->
                                ForthComing(
                                    status = hostAdBooking.depositStatus.toPayoutStatus(),
                                    isTravellerComingSoon = hostAdBooking.isTravellerComingSoon,
                                    isCancellable = hostAdBooking.isCancellable
                                )
                            EventStatus.IN_PROGRESS ->
                                InProgress(hostAdBooking.depositStatus.toPayoutStatus())
                            // FINISHED and DONE are not told apart here: both give Finished with
                            // the deposit payout status.
                            EventStatus.FINISHED, EventStatus.DONE ->
                                Finished(hostAdBooking.depositStatus.toPayoutStatus())
                        }
                    val period =
                        Period(
                            nightsCount = hostAdBooking.nightsCount,
                            startDate = hostAdBooking.startDate,
                            endDate = hostAdBooking.endDate
                        )
                    val price =
                        HostAdBookingUiModel.BookingPrice(
                            totalPriceWithoutFees = hostAdBooking.totalPriceWithoutFees,
                            depositPrice = hostAdBooking.depositPrice
                        )
                    // personsCount is copied as given and is not computed from the adult, child,
                    // baby and pet counts.
                    val attendees =
                        Attendees(
                            personsCount = hostAdBooking.personsCount,
                            details =
                            Attendees.Details(
                                adultsCount = hostAdBooking.adultsCount,
                                childrenCount = hostAdBooking.childrenCount,
                                babiesCount = hostAdBooking.babiesCount,
                                petsCount = hostAdBooking.petsCount
                            )
                        )
                    // travellerId and the tripper's id come from separate fields, travellerId and
                    // tripperUserId, and stay separate in the UI model.
                    val travellerId: String = hostAdBooking.travellerId
                    val tripper =
                        Tripper(
                            id = hostAdBooking.tripperUserId,
                            firstName = hostAdBooking.tripperFirstName,
                            pictureUrl = hostAdBooking.tripperProfilePictureUrl,
                            phone =
                            Tripper.Phone(
                                number = hostAdBooking.tripperPhoneNumber,
                                isVerified = hostAdBooking.tripperIsPhoneVerified,
                                hasPhone = hostAdBooking.tripperHasPhone
                            )
                        )
                    HostAdBookingUiModel(
                        bookingId = bookingId,
                        status = status,
                        period = period,
                        price = price,
                        attendees = attendees,
                        travellerId = travellerId,
                        tripper = tripper
                    )
                }.toImmutableList()
            )
        }
        else -> BookingsState.Empty
    }
