/*
 * Failures loading host bookings waiting approval, split into network and technical causes.
 */
package fr.ixvator.repositories.bookingmanagement.models

sealed class HostBookingsWaitingApprovalDataError {
    object Network : HostBookingsWaitingApprovalDataError()
    object Technical : HostBookingsWaitingApprovalDataError()
}
