/*
 * Holds a presence result decoded from JSON under the camelCase key presenceStatus, paired with a
 * jid string; its enum is handled by PresenseStatusSerializer rather than the default serializer.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OldRealTimeContextApiResult(
    @SerialName("presenceStatus") val presenceStatus: PresenseStatus,
    @SerialName("jid") val jid: String
) {
    // Custom serializer; the plugin-generated one is kept for use as a delegate.
    @OptIn(ExperimentalSerializationApi::class)
    @KeepGeneratedSerializer
    @Serializable(with = PresenseStatusSerializer::class)
    enum class PresenseStatus {
        @SerialName("OFFLINE")
        OFFLINE,

        /**
         * Under the generated serializer, the wire string CONNECTED maps to ONLINE.
         */
        @SerialName("CONNECTED")
        ONLINE
    }
}
