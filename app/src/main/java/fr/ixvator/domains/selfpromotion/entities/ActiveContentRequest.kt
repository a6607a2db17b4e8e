/*
 * Builds the body of an active-content request from an optional user and user agent, each nested
 * with snake_case keys.
 */
package fr.ixvator.domains.selfpromotion.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ActiveContentRequest(
    @SerialName("user")
    val user: User? = null,
    @SerialName("user_agent")
    val userAgent: UserAgent? = null
) {
    public companion object

    /**
     * Every field defaults to null, so an empty JSON object decodes to a User with no values.
     */
    @Serializable
    public data class User(
        @SerialName("user_id")
        val userId: String? = null,
        @SerialName("pseudo")
        val pseudo: String? = null,
        @SerialName("firstname")
        val firstName: String? = null
    ) {
        public companion object
    }

    /**
     * Both fields are optional and are keyed as device_type and version.
     */
    @Serializable
    public data class UserAgent(
        @SerialName("device_type")
        val deviceType: String? = null,
        @SerialName("version")
        val version: String? = null
    ) {
        public companion object
    }
}
