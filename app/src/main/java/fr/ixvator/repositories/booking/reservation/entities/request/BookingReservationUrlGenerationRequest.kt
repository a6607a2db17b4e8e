package fr.ixvator.repositories.booking.reservation.entities.request

import com.google.gson.annotations.SerializedName

/**
 * A request to retrieve a booking redirect url to the Booking API.
 *
 * @property checkIn The arrival date of the wanted Reservation.
 * @property checkOut The departure date of the wanted Reservation.
 * @property adultsCount The number of wanted adults in the Reservation.
 * @property childrenCount The number of wanted children in the Reservation.
 * @property firstName The first name of the buyer.
 * @property lastName The last name of the buyer.
 * @property phoneNumber The phone number of the buyer.
 */
data class BookingReservationUrlGenerationRequest(
    @SerializedName("arrival_date") val checkIn: String,
    @SerializedName("departure_date") val checkOut: String,
    @SerializedName("nb_adults") val adultsCount: Int,
    @SerializedName("nb_children") val childrenCount: Int,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("phone_number") val phoneNumber: String
)
