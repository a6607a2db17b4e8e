/*
 * Sealed error type separating a connectivity failure from a booking that is not possible.
 */
package fr.ixvator.domains.subscriptionbooking.models

sealed class ProductBookingErrors {
    data object Connectivity : ProductBookingErrors()
    data object BookingIsNotPossible : ProductBookingErrors()
}
