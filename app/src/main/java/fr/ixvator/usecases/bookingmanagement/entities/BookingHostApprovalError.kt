/*
 * Closed set of approval failures: already approved, or unknown.
 */
package fr.ixvator.usecases.bookingmanagement.entities

sealed class BookingHostApprovalError {
    object BookingAlreadyApproved : BookingHostApprovalError()
    object Unknown : BookingHostApprovalError()
}
