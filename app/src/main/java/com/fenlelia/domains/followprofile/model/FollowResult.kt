/*
 * Result of a follow query or change: the seller id and its follow state.
 */
package com.fenlelia.domains.followprofile.model

data class FollowResult(
    val sellerId: String,
    val isFollowed: Boolean,
)
