package fr.ixvator.realestateestimationentrypoint.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * UI model for showing an item of the estimation banner.
 *
 * @property icon Illustration icon
 * @property title Title of illustration icon
 */
data class EstimationBannerItemUiModel(
    @DrawableRes val icon: Int,
    @StringRes val title: Int
)
