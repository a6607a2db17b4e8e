package blockeduser

/**
 * Class to represent if a contact is blocked by user or not.
 */
data class BlockedUser(
    val blockedUserId: String?,
    val isBlockedUser: Boolean,
)
