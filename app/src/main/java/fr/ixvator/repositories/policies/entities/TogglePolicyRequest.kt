/*
 * Body of the PUT that sets one policy type's toggle; both fields are required.
 */
package fr.ixvator.repositories.policies.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TogglePolicyRequest(
    @SerialName("type") val type: String,
    @SerialName("toggle") val toggle: Boolean
)
