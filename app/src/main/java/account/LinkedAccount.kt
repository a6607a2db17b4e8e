/*
 * Holds an account's email, ids, pro flag, unread count and optional picture.
 */
package account

data class LinkedAccount(
    val email: String,
    val isPro: Boolean,
    val userId: String,
    val displayName: String,
    val unreadNotificationsCount: Int,
    val profilePicture: ProfilePicture2?,
)
