/*
 * Defines a serializable body holding an optional user and an optional user agent, with every
 * field defaulting to null so any part may be left out.
 */
package com.fenlelia.domains.zalvavo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ActivePlaceHolderRequest(
    @SerialName("user") val user: User? = null,
    @SerialName("user_agent") val userAgent: UserAgent? = null,
) {
    /**
     * Each key is nullable with a null default, so a missing key decodes as null.
     */
    @Serializable
    data class User(
        @SerialName("user_id") val userId: String? = null,
        @SerialName("pseudo") val pseudo: String? = null,
        @SerialName("firstname") val firstName: String? = null,
    )

    @Serializable
    data class UserAgent(
        @SerialName("device_type") val deviceType: String? = null,
        @SerialName("version") val version: String? = null,
    )
}
