/*
 * Exception type whose only content is the message passed to Exception.
 */
package fr.ixvator.repositories.booking.exceptions

class BookingNightsPriceUnavailablePeriodRangeException(message: String) : Exception(message)
