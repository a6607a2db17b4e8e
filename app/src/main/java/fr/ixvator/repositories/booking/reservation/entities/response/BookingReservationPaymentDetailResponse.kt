package fr.ixvator.repositories.booking.reservation.entities.response

import com.google.gson.annotations.SerializedName

/**
 * A response that represents one of the fees associated with a reservation payment.
 *
 * @property amount The amount of the fee associated with the reservation payment.
 * @property description The description of the fee.
 * @property label The label of the fee.
 * @property isIncluded Indicates whether or not this fee is included in the final price.
 */
data class BookingReservationPaymentDetailResponse(@SerializedName("amount") val amount: Int?,
                                              @SerializedName("description") val description: String?,
                                              @SerializedName("label") val label: String?,
                                              @SerializedName("included") val isIncluded: Boolean?)
