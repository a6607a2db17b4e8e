/*
 * Converts repository cancellation errors into host refusal errors, so a booking that is already
 * cancelled is reported as already refused.
 */
package fr.ixvator.usecases.bookingmanagement.entities

import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationError

fun BookingCancellationError.toBookingHostRefusalError(): BookingHostRefusalError =
    when (this) {
        is BookingCancellationError.BookingAlreadyCancelled -> BookingHostRefusalError.BookingAlreadyRefused
        is BookingCancellationError.Unknown -> BookingHostRefusalError.Unknown
    }
