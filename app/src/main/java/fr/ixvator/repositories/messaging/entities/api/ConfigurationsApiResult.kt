/*
 * Serializable wrapper for the list under the integrations JSON key.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationsApiResult(
    val integrations: List<IntegrationConfigurationApiResult>
)
