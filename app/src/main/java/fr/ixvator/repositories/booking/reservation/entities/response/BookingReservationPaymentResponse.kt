package fr.ixvator.repositories.booking.reservation.entities.response

import com.google.gson.annotations.SerializedName

/**
 * A response that represents the price of a reservation payment.
 *
 * @property price The final amount of the reservation payment.
 * @property deposit The amount of the deposit needed to perform the reservation.
 * @property details A list that contains the fees associated with the reservation payment.
 */
data class BookingReservationPaymentResponse(@SerializedName("price") val price: Float?,
                                             @SerializedName("guest_deposit") val deposit: Float?,
                                             @SerializedName("payment_items") val details: List<BookingReservationPaymentDetailResponse>?)
