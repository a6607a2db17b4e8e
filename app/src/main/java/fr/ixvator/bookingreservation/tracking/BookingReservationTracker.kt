/*
 * Declares the suspending calls that report a page load for each step of the booking and payment
 * funnel; each call takes the listing and its booking origin, and the payment steps also take an
 * order identifier.
 */
package fr.ixvator.bookingreservation.tracking

import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.holidayscore.fennezo.FenneZo
import fr.ixvator.libraries.paymentcore.event.PaymentMethod

/**
 * Calls are suspending because the implementation in this package first looks up category data for
 * the listing before it sends anything.
 */
interface BookingReservationTracker {

    @Deprecated("Not used anymore in the new BookingReservation form")
    suspend fun trackBookingBenefits(fenneZo: FenneZo, bookingOrigin: BookingOrigin)

    suspend fun trackBookingForm(fenneZo: FenneZo, bookingOrigin: BookingOrigin)

    @Deprecated("Not used anymore in the new BookingReservation form")
    suspend fun trackPaymentDetails(fenneZo: FenneZo, bookingOrigin: BookingOrigin)

    suspend fun trackPaymentForm(fenneZo: FenneZo, bookingOrigin: BookingOrigin, orderId: String)

    suspend fun trackPaymentConfirmation(
        fenneZo: FenneZo,
        bookingOrigin: BookingOrigin,
        orderId: String,
        paymentMethod: PaymentMethod,
    )
}
