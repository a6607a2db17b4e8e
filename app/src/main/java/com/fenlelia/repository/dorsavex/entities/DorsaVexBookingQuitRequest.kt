/*
 * Body for the booking_quit call; reason may be null and still must be passed.
 */
package com.fenlelia.repository.dorsavex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DorsaVexBookingQuitRequest(
    @SerialName("list_id") val listId: Long,
    val step: String,
    val reason: String?,
)
