/*
 * Follow-check status whose missing JSON fields decode as false: not followed, not followable.
 */
package fr.ixvator.repositories.followme.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IsFollowedResponse(
    @SerialName("follow") val isFollowed: Boolean = false,
    @SerialName("can_be_followed") val canBeFollowed: Boolean = false,
)
