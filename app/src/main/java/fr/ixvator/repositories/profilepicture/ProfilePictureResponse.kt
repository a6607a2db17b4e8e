/*
 * Carries one user's profile picture: a nullable default flag and nullable URLs in four sizes.
 */
package fr.ixvator.repositories.profilepicture

data class ProfilePictureResponse(
    val isDefault: Boolean?,
    val userId: String,
    val smallUrl: String?,
    val mediumUrl: String?,
    val largeUrl: String?,
    val extraLargeUrl: String?,
)
