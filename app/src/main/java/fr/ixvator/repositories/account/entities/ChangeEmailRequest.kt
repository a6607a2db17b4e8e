/*
 * Serializes a body with new_email, redirect_uri and a nested code object holding challenge and
 * request_id; no field has a default, so decoding requires all of them.
 */
package fr.ixvator.repositories.account.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailRequest(
    @SerialName("code")
    val code: Code,
    @SerialName("new_email")
    val newEmail: String,
    @SerialName("redirect_uri")
    val redirectUri: String
) {
    @Serializable
    data class Code(
        @SerialName("challenge")
        val challenge: String,
        @SerialName("request_id")
        val requestId: String
    )
}
