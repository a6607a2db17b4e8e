package app.badge

/**
 * replyTime may be null; the reply rate is a plain integer percentage.
 */
data class ResponsivenessScreenBadge(
    val level: ResponsivenessLevel,
    val isOwnProfile: Boolean,
    val replyTime: String?,
    val replyRatePercentage: Int,
) : ScreenBadge()
