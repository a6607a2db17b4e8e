/*
 * Holds what is sent to create a booking order: a list id, arrival and departure dates kept as
 * plain strings, counts of adults, children, babies and pets, and the tripper's name and phone
 * number, each mapped to a snake_case JSON key.
 */
package fr.ixvator.repositories.bookingmanagement.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.StringAsLongSerializer

/**
 * No field has a default, so decoding fails if any key is missing; listId alone goes through
 * StringAsLongSerializer instead of the plain String serializer.
 */
@Serializable
data class BookingOrderCreationRequest(
    @SerialName("list_id")
    @Serializable(with = StringAsLongSerializer::class)
    val listId: String,
    @SerialName("arrival_date")
    val checkIn: String,
    @SerialName("departure_date")
    val checkOut: String,
    @SerialName("number_adults")
    val adultsCount: Int,
    @SerialName("number_children")
    val childrenCount: Int,
    @SerialName("number_babies")
    val babiesCount: Int,
    @SerialName("number_pets")
    val petsCount: Int,
    @SerialName("tripper_first_name")
    val firstName: String,
    @SerialName("tripper_last_name")
    val lastName: String,
    @SerialName("tripper_phone_number")
    val phoneNumber: String,
)
