/*
 * Event token for tracking a successful booking payment with Adjust.
 */
@file:JvmName("BookingReservationTrackerKt")

package fr.ixvator.bookingreservation.tracking

const val BOOKING_PAYMENT_SUCCESS_ADJUST_EVENT_TOKEN = "q8iiys"
