package fr.ixvator.repositories.booking.reservation.entities.response

import com.google.gson.annotations.SerializedName

/**
 * A response that contains the url to perform the reservation with Booking.
 *
 * @property url The url where to complete the reservation process.
 */
data class BookingReservationUrlGenerationResponse(@SerializedName("redirect_url") val url: String?)
