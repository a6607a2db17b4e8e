/*
 * Decodes an integration's name, display name and initial call-to-action text.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each key is required, so a payload missing any of them fails decoding.
 */
@Serializable
data class IntegrationConfigurationApiResult(
    @SerialName("display_name")
    val displayName: String,
    @SerialName("initial_cta_text")
    val initialCtaText: String,
    @SerialName("name")
    val name: String
)
