/*
 * Result of a follow action, pairing a seller id with whether it is now followed.
 */
package app.model

data class FollowResult(
    val sellerId: String,
    val isFollowed: Boolean
)
