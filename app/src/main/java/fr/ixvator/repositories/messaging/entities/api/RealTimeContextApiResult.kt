/*
 * Holds the same presence-and-jid payload, but read from the snake_case key presence_status, with
 * the enum using its plain generated serializer.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealTimeContextApiResult(
    @SerialName("presence_status") val presenceStatus: PresenseStatus,
    @SerialName("jid") val jid: String
) {

    @Serializable
    enum class PresenseStatus {

        @SerialName("OFFLINE")
        OFFLINE,

        /**
         * The JSON value CONNECTED decodes to ONLINE.
         */
        @SerialName("CONNECTED")
        ONLINE
    }
}
