/*
 * Holds an Instagram account's display name, handle, avatar address and counts.
 */
package app.instagram

data class InstagramProfile(
    val userName: String,
    val handle: String = "",
    val avatarUrl: String?,
    val followersCount: Int = 0,
    val followedCount: Int = 0,
    val postCount: Int = 0
)
