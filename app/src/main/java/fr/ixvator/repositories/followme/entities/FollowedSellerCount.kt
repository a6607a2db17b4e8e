/*
 * Count of followed sellers; a missing field decodes as zero.
 */
package fr.ixvator.repositories.followme.entities

import kotlinx.serialization.Serializable

@Serializable
data class FollowedSellerCount(
    val count: Int = 0,
)
