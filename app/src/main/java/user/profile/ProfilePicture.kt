/*
 * Holds a flag for the default picture and picture URLs in four sizes.
 */
package user.profile

data class ProfilePicture(
	val isDefaultPicture: Boolean,
	val smallUrl: String,
	val mediumUrl: String,
	val largeUrl: String,
	val xlargeUrl: String
)
