/*
 * Collapses any data-layer waiting-approval error into Default, without checking which case
 * occurred.
 */
package fr.ixvator.usecases.bookingmanagement.entities

import fr.ixvator.repositories.bookingmanagement.models.HostBookingsWaitingApprovalDataError

fun HostBookingsWaitingApprovalDataError.toDomain(): HostBookingsWaitingApprovalDomainError =
    HostBookingsWaitingApprovalDomainError.Default
