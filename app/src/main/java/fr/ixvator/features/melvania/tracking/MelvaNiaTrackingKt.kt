/*
 * Shared strings that tracking tags put under the eventname, path and booking_status keys, exposed
 * to Java as MelvaNiaTrackingKt.
 */
@file:JvmName("MelvaNiaTrackingKt")

package fr.ixvator.features.melvania.tracking

const val EVENT_NAME: String = "holidays"

const val PATH: String = "bookings_management"

const val BOOKING_STATUS_PENDING: String = "pending_booking"

const val BOOKING_STATUS_ACCEPTED: String = "accepted_booking"

const val BOOKING_STATUS_REFUSED: String = "refused_booking"
