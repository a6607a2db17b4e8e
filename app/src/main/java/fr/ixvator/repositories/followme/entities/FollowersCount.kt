/*
 * Decodes a JSON object's count key into a follower total, defaulting to 0 when absent.
 */
package fr.ixvator.repositories.followme.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowersCount(
    @SerialName("count")
    val count: Int = 0,
)
