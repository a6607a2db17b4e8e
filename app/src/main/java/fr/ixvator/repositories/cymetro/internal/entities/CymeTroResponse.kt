/*
 * Models the active-devices reply as a list of sessions, each with client type, identifiers, login
 * time, device name, location and a current-session flag.
 */
package fr.ixvator.repositories.cymetro.internal.entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both the list and its entries are nullable, so callers must handle a missing list and null
 * elements.
 */
@Serializable
internal data class CymeTroResponse(
    @SerialName("active_devices") val activeDevices: List<ActiveDeviceResponse?>? = null
) {

    /**
     * Every field is nullable and defaults to null, so any subset of keys decodes.
     */
    @Serializable
    data class ActiveDeviceResponse(
        @SerialName("client_id")
        val clientId: ClientId? = null,
        @SerialName("session_id") val sessionId: String? = null,
        @SerialName("install_id") val installId: String? = null,
        @SerialName("login_time") val loginTime: String? = null,
        @SerialName("device") val deviceName: String? = null,
        @SerialName("location") val location: String? = null,
        @SerialName("is_current") val isCurrent: Boolean? = null
    ) {
        // The generated serializer is kept alongside the custom one
        @OptIn(ExperimentalSerializationApi::class)
        @KeepGeneratedSerializer
        @Serializable(with = ClientIdSerializer::class)
        enum class ClientId {
            /**
             * Client type is decoded through ClientIdSerializer rather than directly by these
             * names.
             */
            @SerialName("lbc-front-web") WEB,
            @SerialName("lbc-front-ios") IOS,
            @SerialName("lbc-front-android") ANDROID,
            /**
             * Unlike the three entries above, this one carries no wire name.
             */
            UNKNOWN,
        }
    }
}
