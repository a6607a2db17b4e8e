/*
 * A serializable payload of four required fields, each mapped to a snake_case JSON key.
 */
package com.fenlelia.repository.dorsavex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DorsaVexSellerInterestedRequest(
    @SerialName("list_id")
    val listId: Long,
    @SerialName("accepted_offer")
    val acceptedOffer: Boolean,
    @SerialName("minimum_price")
    val minimumPrice: Int,
    @SerialName("button_clicked")
    val appointmentClicked: Boolean
)
