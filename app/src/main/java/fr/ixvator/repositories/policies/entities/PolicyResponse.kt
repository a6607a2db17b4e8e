/*
 * One policy from the GET response; every field is nullable and defaults to null when missing.
 */
package fr.ixvator.repositories.policies.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PolicyResponse(
    @SerialName("user_id") val userId: String? = null,
    @SerialName("type") val type: String? = null,
    @SerialName("toggle") val toggle: Boolean? = null
)
