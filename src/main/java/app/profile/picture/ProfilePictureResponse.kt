/*
 * Profile picture data for one user: nullable URLs at four sizes and a nullable default flag.
 */
package app.profile.picture

data class ProfilePictureResponse(
    val isDefault: Boolean?,
    val userId: String,
    val smallUrl: String?,
    val mediumUrl: String?,
    val largeUrl: String?,
    val extraLargeUrl: String?,
)
