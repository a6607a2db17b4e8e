package fr.ixvator.repositories.notification.entities

import fg0.h_2
import fg0.i_2

@i_2
data class Device(
    @h_2("device_id") val deviceId: String? = null,
    @h_2("device_type") val deviceType: String? = TYPE_ANDROID,
    @h_2("supported_topics") val supportedTopics: List<String>? = null
) {
    /**
     * Private, so callers rely on deviceType's default rather than this constant; only a null
     * default applies to the other fields.
     */
    private companion object {
        const val TYPE_ANDROID = "android"
    }
}
