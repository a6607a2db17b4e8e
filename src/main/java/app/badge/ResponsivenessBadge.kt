/*
 * Takes title, icon and style from the level and tracks tooltip display.
 */
package app.badge

internal data class ResponsivenessBadge(
    val level: ResponsivenessLevel,
    val isAwarenessTooltipDisplayed: Boolean,
) : BadgeBase(
    titleRes = level.titleRes,
    icon = level.icon,
    style = level.style,
)
