/*
 * Holds the shipping screen state: predicted and chosen weight and size, general option lists, and
 * three per-size option bundles. The selected size is taken from the flagged entry in
 * formatSizeList, or from the prediction if no entry is flagged. The getters use that size to pick
 * the matching bundle, and fall back to the small bundle when no size is known.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingOptionsUiModel(
    val predictionId: String?,
    val predictedWeight: ShippingWeightUIModel?,
    val selectedWeight: ShippingWeightUIModel? = null,
    val predictedSize: PackageSizeUiModel?,
    val weightList: List<ShippingWeightUIModel>,
    val faceToFaceAvailable: Boolean,
    val deliveryOptions: List<DeliveryOptionUi>,
    val shippingProviders: List<DeliveryOptionUi>,
    val formatSizeList: List<FormatSizeUIModel> = emptyList(),
    val adPrice: Price?,
    val sizeOptionsUiModelSmall: SizeOptionsUiModel = SizeOptionsUiModel(emptyList(), emptyList(), emptyList()),
    val sizeOptionsUiModelMedium: SizeOptionsUiModel = SizeOptionsUiModel(emptyList(), emptyList(), emptyList()),
    val sizeOptionsUiModelLarge: SizeOptionsUiModel = SizeOptionsUiModel(emptyList(), emptyList(), emptyList()),
    val packageTagsInfoState: PackageTagsInfoState? = null
) : Parcelable {
    // The selected package size is the size that the user has selected, or the predicted size if no size has been selected
    val selectedPackageSize: PackageSizeUiModel? = formatSizeList.find { it.isSelected }?.packageSize ?: predictedSize
    /**
     * Picks the list by the same size switch as getDeliveryOptionsForSize, then returns its first
     * CustomDelivery; first() throws NoSuchElementException when the list holds none, as with the
     * empty default bundles.
     */
    fun getFirstCustomDelivery(): DeliveryOptionUi.CustomDelivery = when (selectedPackageSize) {
        PackageSizeUiModel.SMALL -> sizeOptionsUiModelSmall.deliveryOptions
        PackageSizeUiModel.MEDIUM -> sizeOptionsUiModelMedium.deliveryOptions
        PackageSizeUiModel.LARGE -> sizeOptionsUiModelLarge.deliveryOptions
        else -> sizeOptionsUiModelSmall.deliveryOptions
    }.filterIsInstance<DeliveryOptionUi.CustomDelivery>().first()
    /**
     * True only when the large bundle has both delivery options and weights; it is evaluated once
     * at construction, so a new instance (for example via copy) is needed to reflect changed
     * bundles.
     */
    val hasLargeSizeOptions: Boolean = sizeOptionsUiModelLarge.deliveryOptions.isNotEmpty() && sizeOptionsUiModelLarge.weightList.isNotEmpty()

    fun getDeliveryOptionsForSize(): List<DeliveryOptionUi> = when (selectedPackageSize) {
        PackageSizeUiModel.SMALL -> sizeOptionsUiModelSmall.deliveryOptions
        PackageSizeUiModel.MEDIUM -> sizeOptionsUiModelMedium.deliveryOptions
        PackageSizeUiModel.LARGE -> sizeOptionsUiModelLarge.deliveryOptions
        else -> sizeOptionsUiModelSmall.deliveryOptions
    }
    fun getShippingProvidersForSize(): List<DeliveryOptionUi> = when (selectedPackageSize) {
        PackageSizeUiModel.SMALL -> sizeOptionsUiModelSmall.shippingProviders
        PackageSizeUiModel.MEDIUM -> sizeOptionsUiModelMedium.shippingProviders
        PackageSizeUiModel.LARGE -> sizeOptionsUiModelLarge.shippingProviders
        else -> sizeOptionsUiModelSmall.shippingProviders
    }
    /**
     * An explicit size overrides the selection: with SMALL selected, getWeightListForSize(LARGE)
     * returns the large weights, while passing null uses SMALL; if both are null, the small
     * weights are returned.
     */
    fun getWeightListForSize(size: PackageSizeUiModel? = null): List<ShippingWeightUIModel> = when (size ?: selectedPackageSize) {
        PackageSizeUiModel.SMALL -> sizeOptionsUiModelSmall.weightList
        PackageSizeUiModel.MEDIUM -> sizeOptionsUiModelMedium.weightList
        PackageSizeUiModel.LARGE -> sizeOptionsUiModelLarge.weightList
        else -> sizeOptionsUiModelSmall.weightList
    }
}
