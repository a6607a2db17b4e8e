/*
 * Converts booking price responses and their errors into domain models. The response path goes
 * through both map overloads: the top-level one checks the mandatory amounts and sends each detail
 * line to the detail overload, which fills missing fields with defaults.
 */
package fr.ixvator.bookingreservation.mappers

import fr.ixvator.bookingreservation.entities.BookingReservationPrice
import fr.ixvator.bookingreservation.entities.BookingReservationPriceError
import fr.ixvator.core.orZero
import fr.ixvator.repositories.booking.models.response.BookingReservationPaymentDetailResponse
import fr.ixvator.repositories.booking.models.response.BookingReservationPriceDataModelError
import fr.ixvator.repositories.booking.models.response.BookingReservationPriceResponse

/**
 * Delegates to map so extension-style and function-style callers share one conversion.
 */
internal fun BookingReservationPriceResponse.toDomain() = map(response = this)

internal fun BookingReservationPriceDataModelError.toDomain(): BookingReservationPriceError {
    return BookingReservationPriceError(
        throwable = this.throwable
    )
}

/**
 * Throws IllegalArgumentException when price or deposit is null. A null details list gives no
 * details, and null entries are dropped, so [a, null, b] yields two details.
 */
internal fun map(response: BookingReservationPriceResponse): BookingReservationPrice {
    return BookingReservationPrice(
        price = requireNotNull(response.price) { "Incorrect Booking Reservation data for field: price" },
        deposit = requireNotNull(response.deposit) { "Incorrect Booking Reservation data for field: deposit" },
        details = response.details.orEmpty()
            .filterNotNull()
            .map { map(it) }
    )
}

/**
 * A missing amount goes through orZero, missing description and label become empty strings, and a
 * missing isIncluded counts as not included.
 */
internal fun map(response: BookingReservationPaymentDetailResponse): BookingReservationPrice.PriceDetail {
    return BookingReservationPrice.PriceDetail(
        amount = response.amount.orZero(),
        description = response.description.orEmpty(),
        label = response.label.orEmpty(),
        isIncluded = response.isIncluded ?: false
    )
}
