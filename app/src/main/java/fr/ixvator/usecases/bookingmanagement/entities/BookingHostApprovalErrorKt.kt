/*
 * Translates repository booking approval errors into host approval errors, one case for one case.
 */
package fr.ixvator.usecases.bookingmanagement.entities

import fr.ixvator.repositories.bookingmanagement.models.BookingApprovalError

/**
 * With no else branch, the compiler requires every BookingApprovalError case to be mapped here.
 */
fun BookingApprovalError.toBookingHostApprovalError(): BookingHostApprovalError = when (this) {
    BookingApprovalError.BookingAlreadyApproved -> BookingHostApprovalError.BookingAlreadyApproved
    BookingApprovalError.Unknown -> BookingHostApprovalError.Unknown
}
