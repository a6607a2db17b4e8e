/*
 * Holds the reply to a booking order creation, read from the booking_id and order_id JSON keys.
 */
package fr.ixvator.repositories.bookingmanagement.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.StringAsLongSerializer

/**
 * Only bookingId goes through StringAsLongSerializer; orderId is read as a plain string.
 */
@Serializable
data class BookingOrderCreationResponse(
    @SerialName("booking_id")
    @Serializable(with = StringAsLongSerializer::class)
    val bookingId: String,
    @SerialName("order_id")
    val orderId: String,
)
