/*
 * Callbacks that the shipping screen raises to its handler: navigation, weight and parcel-size
 * picks, parcel selector updates and the chosen shipping options.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.events

import fr.ixvator.features.obvenex.ui.formtemplate.NavigationFormEvent
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingScreenState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingWeightUIModel

interface ShippingScreenEvents {
    fun onNavigationFormEvent(event: NavigationFormEvent)
    fun onWeightSelected(selectedWeight: ShippingWeightUIModel)
    /**
     * Size is nullable here, unlike the weight callback, which always receives a value.
     */
    fun onParcelSizeSelected(size: PackageSizeUiModel?)

    fun onUpdateParcelDataSelector(parcelDataSelectorState: ShippingScreenState.Loaded.ParcelDataSelectorState?)

    /**
     * Selected option ids arrive together with the custom delivery price, which is passed as raw
     * String text rather than a number.
     */
    fun onShippingOptionsSelected(
        selectedShippingOptionIds: List<String>,
        customDeliveryPrice: String,
    )
}
