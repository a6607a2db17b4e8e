/*
 * Host ad booking failures, split into network causes and technical causes.
 */
package fr.ixvator.usecases.bookingmanagement.entities

sealed class HostAdBookingError {
    object Network : HostAdBookingError()
    object Technical : HostAdBookingError()
}
