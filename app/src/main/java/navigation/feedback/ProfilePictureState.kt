/*
 * Holds an optional picture URL and a nullable default flag, so the flag can also be unknown.
 */
package navigation.feedback

data class ProfilePictureState(
    val url: String?,
    val isDefault: Boolean?,
)
