/*
 * Host ad booking data failures, split into network and technical causes.
 */
package fr.ixvator.repositories.bookingmanagement.models

sealed class HostAdBookingDataError {
    object Network : HostAdBookingDataError()
    object Technical : HostAdBookingDataError()
}
