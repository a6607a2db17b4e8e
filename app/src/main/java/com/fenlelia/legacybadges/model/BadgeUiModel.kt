/*
 * Groups a badge, its title and description resource ids, and info for its top, medium and
 * moderated levels.
 */
package com.fenlelia.legacybadges.model

import androidx.annotation.StringRes

data class BadgeUiModel(
    @StringRes val title: Int,
    val badge: Badge,
    val topBadgeLevelInfo: BadgeLevelInfo,
    val mediumBadgeLevelInfo: BadgeLevelInfo,
    val moderatedBadgeLevelInfo: BadgeLevelInfo,
    @StringRes val description: Int,
)
