/*
 * Holds the device record sent to the registration endpoint, mapping each property to a snake_case
 * JSON key; all three properties are nullable.
 */
package fr.ixvator.repositories.notification.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Device(
    @SerialName("device_id") val deviceId: String? = null,
    @SerialName("device_type") val deviceType: String? = TYPE_ANDROID,
    @SerialName("supported_topics") val supportedTopics: List<String>? = null
) {
    private companion object {
        /**
         * Default for deviceType, so a Device built without a type reports itself as "android".
         */
        const val TYPE_ANDROID = "android"
    }
}
