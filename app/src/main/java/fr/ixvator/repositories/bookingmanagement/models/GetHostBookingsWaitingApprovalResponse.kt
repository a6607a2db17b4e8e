/*
 * Describes a host's bookings awaiting approval for one list, with its id, title and booking
 * count.
 */
package fr.ixvator.repositories.bookingmanagement.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.StringAsLongSerializer

/**
 * Every field defaults to null, so a payload that lacks any of these keys still decodes, leaving
 * that field null.
 */
@Serializable
data class GetHostBookingsWaitingApprovalResponse(
    @SerialName("list_id")
    @Serializable(with = StringAsLongSerializer::class)
    val listId: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("nb_booking")
    val nbBookings: Int? = null
)
