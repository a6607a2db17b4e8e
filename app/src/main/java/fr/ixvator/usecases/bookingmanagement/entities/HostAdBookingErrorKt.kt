/*
 * Lifts the repository host ad booking error to its domain counterpart, matching Network and
 * Technical by name.
 */
package fr.ixvator.usecases.bookingmanagement.entities

import fr.ixvator.repositories.bookingmanagement.models.HostAdBookingDataError

fun HostAdBookingDataError.toDomain(): HostAdBookingError =
    when (this) {
        HostAdBookingDataError.Network -> HostAdBookingError.Network
        HostAdBookingDataError.Technical -> HostAdBookingError.Technical
    }
