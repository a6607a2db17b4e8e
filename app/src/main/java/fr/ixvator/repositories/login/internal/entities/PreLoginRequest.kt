/*
 * Serializable body of the pre-login POST: the login fields without password and biometrics flag.
 */
package fr.ixvator.repositories.login.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PreLoginRequest(
    val email: String,
    @SerialName("client_id")
    val clientId: String,
    @SerialName("redirect_uri")
    val redirectUri: String,
    @SerialName("linked_account")
    val isLinkedAccount: Boolean,
    @SerialName("from_to")
    val fromTo: String = "https://marketplace-group.example"
)
