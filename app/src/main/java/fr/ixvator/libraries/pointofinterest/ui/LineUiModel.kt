package fr.ixvator.libraries.pointofinterest.ui

import androidx.annotation.DrawableRes

/**
 * UI model for a line, with an optional drawable icon
 */
data class LineUiModel(
    val name: String,
    @DrawableRes val icon: Int? = null
)
