/*
 * Closed set of failures an approval attempt reports: already approved, or unknown.
 */
package fr.ixvator.repositories.bookingmanagement.models

sealed class BookingApprovalError {
    object BookingAlreadyApproved: BookingApprovalError()
    object Unknown: BookingApprovalError()
}
