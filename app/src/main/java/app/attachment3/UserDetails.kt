/*
 * Holds a user's optional rating, reply delay text and presence flag.
 */
package app.attachment3

internal data class UserDetails(
    val rating: Float?,
    val replyDelayTime: String?,
    val isPresent: Boolean?,
)
