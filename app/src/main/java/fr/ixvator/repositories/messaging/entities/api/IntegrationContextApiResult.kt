/*
 * Decodes one integration context from JSON via kotlinx.serialization, mapping the serialized keys
 * onto property names; timestamps stay raw strings and actions decode as nested results.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the six keys is missing.
 */
@Serializable
data class IntegrationContextApiResult(
    @SerialName("completed")
    internal val isCompleted: Boolean,
    @SerialName("updated")
    internal val updated: String,
    @SerialName("created")
    internal val created: String,
    @SerialName("actions")
    internal val actionApiResults: List<IntegrationContextActionApiResult>,
    @SerialName("integration_name")
    internal val integrationName: String,
    @SerialName("message")
    internal val message: String,
)
