/*
 * Screen badge holding a responsiveness level, reply time (nullable) and reply rate.
 */
package app.badge

import badge.ResponsivenessBadgeLevel

data class ResponsivenessScreenBadge(
    val level: ResponsivenessBadgeLevel,
    val isOwnProfile: Boolean,
    val replyTime: String?,
    val replyRatePercentage: Int,
) : ScreenBadge()
