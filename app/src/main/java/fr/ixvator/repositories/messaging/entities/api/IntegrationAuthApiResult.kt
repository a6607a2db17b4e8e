/*
 * Carries the flow URL returned by an integration auth call, which may be null.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class IntegrationAuthApiResult(
    @SerialName("flow_url")
    val flowUrl: String?
)
