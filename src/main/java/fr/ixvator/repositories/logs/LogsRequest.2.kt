/*
 * Defines the JSON body for uploading a batch of logs. kotlinx.serialization writes each property
 * under the snake_case key named in its SerialName, with DeviceDetails nested as the "device"
 * object.
 */
package fr.ixvator.repositories.logs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * By default, Json omits application while it equals its default "Android", unless encodeDefaults
 * is enabled.
 */
@Serializable
data class LogsRequest(
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("environment")
    val environment: String,
    @SerialName("build_version")
    val buildVersion: String,
    @SerialName("marketing_version")
    val marketingVersion: String,
    @SerialName("device")
    val deviceDetails: DeviceDetails,
    @SerialName("logs")
    val logs: List<Log>,
    @SerialName("application")
    val application: String = "Android",
) {
    /**
     * Written under the "device" key; platform follows the same default-omission rule as
     * application.
     */
    @Serializable
    data class DeviceDetails(
        @SerialName("screen_density")
        val screenDensity: Int,
        @SerialName("model")
        val model: String,
        @SerialName("model_name")
        val modelName: String,
        @SerialName("os_version")
        val osVersion: String,
        @SerialName("os_name")
        val osName: String,
        @SerialName("platform")
        val platform: String = "Android",
    )
}
