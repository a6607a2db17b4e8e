/*
 * Serializes a body whose single required field goes out as redirect_uri.
 */
package fr.ixvator.repositories.account.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InitChangeEmailRequest(
    @SerialName("redirect_uri")
    val redirectUri: String
)
