package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.runtime.Composable
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingWeightUIModel
import kotlinx.collections.immutable.ImmutableList

// Renders nothing for now.
@Suppress("UNUSED_PARAMETER")
@Composable
fun SelectedWeightAndSize(
    weightList: ImmutableList<ShippingWeightUIModel>,
    selectedSize: PackageSizeUiModel?
) {
}
