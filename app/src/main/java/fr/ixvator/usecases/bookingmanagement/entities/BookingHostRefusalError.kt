/*
 * A closed set of two refusal failures: already refused, or unknown.
 */
package fr.ixvator.usecases.bookingmanagement.entities

sealed class BookingHostRefusalError {
    object BookingAlreadyRefused : BookingHostRefusalError()
    object Unknown : BookingHostRefusalError()
}
