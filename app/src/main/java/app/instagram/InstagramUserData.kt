/*
 * Pairs an Instagram profile with its list of media posts.
 */
package app.instagram

data class InstagramUserData(
    val posts: List<MediaItem>,
    val profile: InstagramProfile
)
