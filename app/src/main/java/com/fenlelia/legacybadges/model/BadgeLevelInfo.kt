/*
 * Holds the text resource ids for one badge level and whether that level is selected.
 */
package com.fenlelia.legacybadges.model

import androidx.annotation.StringRes

data class BadgeLevelInfo(
    @StringRes val subTitle: Int,
    @StringRes val description: Int,
    val isSelected: Boolean,
)
