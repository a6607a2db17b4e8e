/*
 * Converts data-layer values into the types the UI uses: graphics blend modes into Android
 * PorterDuff modes, throwables into error or auth states, and host booking records into display
 * models. Error mapping has two outcomes, decided by whether NetworkErrors.isNetworkError
 * recognises the throwable. The booking mapper takes the current time as a parameter, so its
 * expiry countdown and check-in flags are computed for whatever moment the caller passes.
 */
package app.ui4

import android.graphics.PorterDuff
import account.ErrorState
import account.GenericErrorState
import account.NetworkErrorState
import account.AuthMarker
import account.IdleState
import account.LoadingState2
import app.booking.host.EventStatus
import app.booking.host.HostAdBooking
import app.booking.host.OfferStatus
import app.booking.host.PayoutStatus
import app.booking.model.BookingCancellationReason
import app.booking.model.BookingPhase
import app.booking.model.HostAdBookingDataModel
import app.booking.model.PayoutState
import app.graphics.BlendMode
import app.ui.support.NetworkErrors
import java.time.Duration
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Maps only the modes that have a PorterDuff counterpart; PLUS becomes ADD and MODULATE becomes
 * MULTIPLY. A null receiver or any other blend mode yields null, so callers must handle a missing
 * mode.
 */
fun BlendMode?.toPorterDuffMode(): PorterDuff.Mode? = when (this) {
    null -> null
    BlendMode.CLEAR -> PorterDuff.Mode.CLEAR
    BlendMode.SRC -> PorterDuff.Mode.SRC
    BlendMode.DST -> PorterDuff.Mode.DST
    BlendMode.SRC_OVER -> PorterDuff.Mode.SRC_OVER
    BlendMode.DST_OVER -> PorterDuff.Mode.DST_OVER
    BlendMode.SRC_IN -> PorterDuff.Mode.SRC_IN
    BlendMode.DST_IN -> PorterDuff.Mode.DST_IN
    BlendMode.SRC_OUT -> PorterDuff.Mode.SRC_OUT
    BlendMode.DST_OUT -> PorterDuff.Mode.DST_OUT
    BlendMode.SRC_ATOP -> PorterDuff.Mode.SRC_ATOP
    BlendMode.DST_ATOP -> PorterDuff.Mode.DST_ATOP
    BlendMode.XOR -> PorterDuff.Mode.XOR
    BlendMode.PLUS -> PorterDuff.Mode.ADD
    BlendMode.MODULATE -> PorterDuff.Mode.MULTIPLY
    BlendMode.SCREEN -> PorterDuff.Mode.SCREEN
    BlendMode.OVERLAY -> PorterDuff.Mode.OVERLAY
    BlendMode.DARKEN -> PorterDuff.Mode.DARKEN
    BlendMode.LIGHTEN -> PorterDuff.Mode.LIGHTEN
    else -> null
}

/**
 * A throwable recognised as a network error becomes NetworkErrorState, and every other one becomes
 * GenericErrorState.
 */
fun Throwable.toErrorState(): ErrorState = if (NetworkErrors.isNetworkError(this)) NetworkErrorState else GenericErrorState

/**
 * Enum fields are translated one to one, and every other field is copied unchanged.
 */
internal fun HostAdBookingDataModel.toDisplayModel(time: LocalDateTime): HostAdBooking = HostAdBooking(
    bookingId = bookingId,
    timeBeforeExpiration = if (bookingStatus == BookingPhase.WAITING) {
        // Waiting bookings expire 72 hours after creation. The remaining whole seconds are clamped
        // at zero, so an overdue booking shows zero rather than a negative duration. Example:
        // created at 10:00 on day 1 and evaluated at 10:00 on day 2 leaves 48 hours, or 172800
        // seconds.
        Duration.ofSeconds(time.until(bookingCreationDateTime.plusHours(72), ChronoUnit.SECONDS).coerceAtLeast(0L))
    } else {
        // Bookings in any other phase carry no expiry countdown.
        Duration.ZERO
    },
    isCheckinSoon = bookingStatus == BookingPhase.FORTHCOMING &&
        ChronoUnit.DAYS.between(time.toLocalDate(), startDate) <= 2,
    isCheckinDeclined = bookingStatus == BookingPhase.FORTHCOMING &&
        ChronoUnit.DAYS.between(time.toLocalDate(), startDate) > 1,
    nightsCount = nightsCount,
    startDate = startDate,
    endDate = endDate,
    eventStatus = when (bookingStatus) {
        // This when is used as a value and has no else branch, so it must cover every
        // BookingPhase. A newly added phase will not compile until it is mapped here.
        BookingPhase.WAITING -> EventStatus.WAITING
        BookingPhase.CANCELLED -> EventStatus.CANCELLED
        BookingPhase.FORTHCOMING -> EventStatus.FORTHCOMING
        BookingPhase.IN_PROGRESS -> EventStatus.IN_PROGRESS
        BookingPhase.FINISHED -> EventStatus.FINISHED
        BookingPhase.DONE -> EventStatus.DONE
    },
    payoutStatus = when (depositStatus) {
        // Exhaustive over PayoutState in the same way, so a new payout state must be mapped before
        // this compiles.
        PayoutState.PAYED_OUT -> PayoutStatus.PAYED_OUT
        PayoutState.WAITING_PAYOUT -> PayoutStatus.WAITING_PAYOUT
        PayoutState.NONE -> PayoutStatus.NONE
    },
    offerStatus = when (cancellationStatus) {
        // Exhaustive over BookingCancellationReason, so each reason needs a matching OfferStatus.
        BookingCancellationReason.EXPIRED -> OfferStatus.EXPIRED
        BookingCancellationReason.REFUSED -> OfferStatus.REFUSED
        BookingCancellationReason.CANCELLED -> OfferStatus.CANCELLED
        BookingCancellationReason.NONE -> OfferStatus.NONE
    },
    totalPriceWithoutFees = totalPriceWithoutFees,
    depositPrice = depositPrice,
    personsCount = personsCount,
    adultsCount = adultsCount,
    childrenCount = childrenCount,
    babiesCount = babiesCount,
    petsCount = petsCount,
    hostUserId = hostUserId,
    tripperUserId = tripperUserId,
    tripperFirstName = tripperFirstName,
    tripperProfilePictureUrl = tripperProfilePictureUrl,
    tripperPhoneNumber = tripperPhoneNumber,
    tripperIsPhoneVerified = tripperIsPhoneVerified,
    tripperHasPhone = tripperHasPhone
)

/**
 * A network failure maps to LoadingState2, and every other throwable maps to IdleState.
 */
internal fun Throwable.toAuthMarker(): AuthMarker = if (NetworkErrors.isNetworkError(this)) LoadingState2 else IdleState
