/*
 * Maps a serialized reply whose redirect_uri may be absent, leaving it null.
 */
package fr.ixvator.repositories.account.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailInitResponse(
    @SerialName("redirect_uri")
    val redirectUri: String? = null
)
