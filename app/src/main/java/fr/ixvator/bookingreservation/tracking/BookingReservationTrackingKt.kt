/*
 * Fixed eventname and path values that BookingReservationTracking puts on every booking tag.
 */
@file:JvmName("BookingReservationTrackingKt")

package fr.ixvator.bookingreservation.tracking

const val EVENT_NAME = "holidays"
const val PATH = "booking"
