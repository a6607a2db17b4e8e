/*
 * Describes one weight range: an optional lower bound, a required upper bound, selection state and
 * a resource id whose arguments are the preformatted min and max strings.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class WeightRangeUIModel(
    val minWeight: ShippingWeightUIModel?,
    val maxWeight: ShippingWeightUIModel,
    val isLastRange: Boolean,
    val currentFormatSizeSelected: PackageSizeUiModel?,
    val resId: Int,
    val resArgs: WeightRangeArgs,
    val isSelected: Boolean,
) : Parcelable {
    /**
     * formattedMinWeight is nullable like minWeight, while the max string is always present.
     */
    @Parcelize
    data class WeightRangeArgs(
        val formattedMinWeight: String?,
        val formattedMaxWeight: String
    ) : Parcelable
}
