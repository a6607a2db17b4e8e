/*
 * Body for the booking call: partner and listing ids plus contact details.
 */
package com.fenlelia.repository.dorsavex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DorsaVexBookingRequest(
    @SerialName("partner_id") val partnerId: Long,
    @SerialName("list_id") val listId: Long,
    @SerialName("firstname") val firstName: String,
    @SerialName("lastname") val lastName: String,
    val email: String,
    val phone: String,
    val distance: String,
)
