/*
 * Closed set of failures a cancellation reports: already cancelled, or unknown.
 */
package fr.ixvator.repositories.bookingmanagement.models

sealed class BookingCancellationError {
    object BookingAlreadyCancelled: BookingCancellationError()
    object Unknown: BookingCancellationError()
}
