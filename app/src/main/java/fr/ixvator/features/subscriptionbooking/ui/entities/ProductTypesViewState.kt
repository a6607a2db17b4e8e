package fr.ixvator.features.subscriptionbooking.ui.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductTypesViewState(
    val selectedProductIndex: Int,
    val selectedVolumeIndex: Int,
    val productItems: List<ProductTypeItemViewState>
) : Parcelable {

    /**
     * Computed at construction, so an out-of-range selectedProductIndex throws here rather than
     * falling back.
     */
    val selectedProductItem = productItems[selectedProductIndex]

    // Falls back to the last plan when the volume index is out of range
    val selectedPlan =
        if (selectedVolumeIndex < selectedProductItem.plans.size) {
            selectedProductItem.plans[selectedVolumeIndex]
        } else {
            selectedProductItem.plans.last()
        }
}
