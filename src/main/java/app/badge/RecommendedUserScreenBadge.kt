/*
 * Wraps a RecommendedUserBadge so it can be used as a ScreenBadge.
 */
package app.badge

internal data class RecommendedUserScreenBadge(
    val badge: RecommendedUserBadge,
) : ScreenBadge()
