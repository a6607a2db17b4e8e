/*
 * A waiting-approval failure type whose only case is Default.
 */
package fr.ixvator.usecases.bookingmanagement.entities

sealed class HostBookingsWaitingApprovalDomainError {
    object Default : HostBookingsWaitingApprovalDomainError()
}
