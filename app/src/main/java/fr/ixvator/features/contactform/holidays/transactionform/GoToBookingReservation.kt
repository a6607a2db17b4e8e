/*
 * Entry point that carries a booking reservation into the transaction form.
 */
package fr.ixvator.features.contactform.holidays.transactionform

import fr.ixvator.features.booking.BookingReservation

data class GoToBookingReservation(val bookingReservation: BookingReservation) : TransactionFormEntryPoint
