package fr.ixvator.realestateestimationentrypoint.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * UI model for showing a home type.
 *
 * @property icon Icon for house type
 * @property title Title of house type
 */
data class HomeTypeUIModel(
    @DrawableRes val icon: Int,
    @StringRes val title: Int
)
