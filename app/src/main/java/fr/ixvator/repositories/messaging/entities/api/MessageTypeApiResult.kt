/*
 * Maps the API's message type names, such as "ApiTextMessage", to enum constants, so any other
 * name fails to decode.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MessageTypeApiResult {
    @SerialName("ApiTextMessage") TEXT,
    @SerialName("ApiIntegrationMessage") INTEGRATION,
    @SerialName("ApiSystemMessage") SYSTEM,
    @SerialName("ApiTemplateMessage") TEMPLATE
}
