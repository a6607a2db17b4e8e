/*
 * Decodes the available_slots JSON array; with no default, a payload without that key fails to
 * decode.
 */
package com.fenlelia.repository.dorsavex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DorsaVexPartnerAvailabilityResponse(
    @SerialName("available_slots")
    val availableSlots: List<AvailableSlot>
)
