/*
 * Decodes one component: id, order, type and attributes have no defaults, so JSON lacking any of
 * them fails to decode, while displayContext falls back to null.
 */
package com.fenlelia.repositories.onboarding.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ComponentEntity(
    @SerialName("id")
    val id: String,
    @SerialName("order")
    val order: Float,
    @SerialName("displayContext")
    val displayContext: DisplayContextEntity? = null,
    @SerialName("type")
    val type: String,
    @SerialName("attributes")
    val attributes: AttributeEntity,
)
