/*
 * Decodes real-time credentials found under the JSON key websocket2 into a nested subscription
 * holding a url, a token and a list of channel names.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealTimeCredentialsResult(
    @SerialName("websocket2") val subscription: RealTimeSubscription
) {

    @Serializable
    data class RealTimeSubscription(
        @SerialName("url") val url: String,
        @SerialName("token") val token: String,
        @SerialName("channels") val channels: List<String>
    )
}
