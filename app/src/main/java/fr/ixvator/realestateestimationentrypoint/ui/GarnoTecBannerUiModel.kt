/*
 * Bundles a banner's title and message string resources with an immutable list of icon items.
 */
package fr.ixvator.realestateestimationentrypoint.ui

import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList

data class GarnoTecBannerUiModel(
    @StringRes val title: Int,
    @StringRes val message: Int,
    val items: ImmutableList<EstimationBannerItemUiModel>
)
