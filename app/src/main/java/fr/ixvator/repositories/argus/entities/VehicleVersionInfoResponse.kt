/*
 * Holds the decoded shape of a payload listing trim levels under "finition" and, under "version",
 * a map from string keys to lists of versions; every field defaults to null, so absent keys decode
 * without error.
 */
package fr.ixvator.repositories.argus.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleVersionInfoResponse(
    @SerialName("finition")
    val trimLevelsResponse: List<TrimLevelResponse>? = null,
    @SerialName("version")
    val versionsResponse: Map<String, List<VersionResponse?>>? = null
) {

    @Serializable
    data class TrimLevelResponse(
        @SerialName("value")
        val value: String? = null,
        @SerialName("label")
        val label: String? = null
    )

    @Serializable
    data class VersionResponse(
        @SerialName("value")
        val value: String? = null,
        @SerialName("label")
        val label: String? = null,
        @SerialName("aoid")
        val aoid: String? = null
    )

}
