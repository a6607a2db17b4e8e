/*
 * Body for the eligibility check, pairing a numeric list_id with a string user_id.
 */
package com.fenlelia.repository.dorsavex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DorsaVexEligibilityRequest(
    @SerialName("list_id") val listId: Long,
    @SerialName("user_id") val userId: String,
)
