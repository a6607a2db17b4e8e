package fr.ixvator.repositories.accountcompliancyrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a device entry with any keys missing still decodes; isCurrent
 * falls back to false and loginTime stays a raw string.
 */
@Serializable
data class ActiveDevice(

    /**
     * The device name.
     */
    @SerialName("device")
    val device: String? = null,
    /**
     * The device location.
     */
    @SerialName("location")
    val location: String? = null,
    /**
     * The client id.
     */
    @SerialName("client_id")
    val clientId: String? = null,
    /**
     * The session id.
     */
    @SerialName("session_id")
    val sessionId: String? = null,
    /**
     * The install id.
     */
    @SerialName("install_id")
    val installId: String? = null,
    /**
     * Is the current device.
     */
    @SerialName("is_current")
    val isCurrent: Boolean = false,
    /**
     * The login time on the device.
     */
    @SerialName("login_time")
    val loginTime: String? = null,
)
