/*
 * Serializable payload reporting whether a user is blocked, with the blocked user's id and a user
 * id.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlockedUserApiResult(
    @SerialName("isBlockedUser") val isBlockedUser: Boolean,
    @SerialName("blockedUserId") val blockedUserId: String,
    @SerialName("userId") val userId: String
)
