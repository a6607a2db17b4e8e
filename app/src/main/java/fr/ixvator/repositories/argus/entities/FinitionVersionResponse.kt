/*
 * Models a JSON reply decoded with kotlinx.serialization: a "finition" list of value/label pairs
 * and a "version" map from string keys to lists of value/label/aoid entries.
 */
package fr.ixvator.repositories.argus.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes as null instead of failing, and
 * version lists may hold null entries.
 */
@Serializable
data class FinitionVersionResponse(
    @SerialName("finition")
    val finitionsResponse: List<FinitionResponse>? = null,
    @SerialName("version")
    val versionsResponse: Map<String, List<VersionResponse?>>? = null
) {

    @Serializable
    data class FinitionResponse(
        val value: String? = null,
        val label: String? = null
    )

    @Serializable
    data class VersionResponse(
        val value: String? = null,
        val label: String? = null,
        val aoid: String? = null
    )
}
