package fr.ixvator.usecases.profilepicture

/**
 * A user's profile picture at four sizes, as the profile picture service returns it.
 */
data class ProfilePicture(
    val isDefault: Boolean?,
    val userId: String,
    val smallUrl: String?,
    val mediumUrl: String?,
    val largeUrl: String?,
    val extraLargeUrl: String?,
)
