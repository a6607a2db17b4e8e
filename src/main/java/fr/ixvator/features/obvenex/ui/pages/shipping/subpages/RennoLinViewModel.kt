package fr.ixvator.features.obvenex.ui.pages.shipping.subpages

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import fr.ixvator.core.Price
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize

/**
 * Holds the state of the shipping options selector, initialised from the
 * [RennoLinInput] stored in the [SavedStateHandle].
 */
class RennoLinViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Construction throws IllegalArgumentException when the saved state has no input under this
     * key, so the screen must always be opened with one.
     */
    val input: RennoLinInput = savedStateHandle.get<RennoLinInput>(
        "SHIPPING_OPTIONS_SELECTOR_INPUT"
    ) ?: throw IllegalArgumentException("RennoLinInput must not be null")

    /**
     * Empty placeholder; the init block replaces it with the input values before the view model is
     * used.
     */
    val state = MutableStateFlow(
        RennoLinState(emptyList(), null, false, null, null)
    )
    val events = d0_2<RennoLinEvent>()

    @Parcelize
    data class ShippingOptionsSelection(
        val carriersList: ArrayList<String>,
        val customDeliveryPrice: String
    ) : Parcelable

    /**
     * UI state of the shipping options selector page.
     *
     * @property carriers List of available carriers
     * @property customDelivery Custom delivery option
     * @property areAllCarriersDisabled Whether all carriers are disabled
     * @property adPrice The ad price, used to compare against carrier price limits
     */
    @Parcelize
    data class RennoLinState(
        val carriers: List<DeliveryOptionUi.Carrier>,
        val customDelivery: DeliveryOptionUi.CustomDelivery?,
        val areAllCarriersDisabled: Boolean,
        val adPrice: Price?,
        val selectedWeightInGrams: Long?
    ) : Parcelable {
        /**
         * Returns the ids of the enabled carriers, keeping only the compatible ones
         * when [requireCompatible] is set.
         */
        fun collectCarrierIds(requireCompatible: Boolean): List<String> =
            if (requireCompatible) {
                // Only carriers that are both enabled and compatible are kept; a disabled but
                // compatible carrier is dropped.
                carriers
                    .filter { carrier -> carrier.isEnabled() && carrier.isCompatible() }
                    .map(DeliveryOptionUi.Carrier::id)
            } else {
                carriers
                    .filter { it.isEnabled() }
                    .map(DeliveryOptionUi.Carrier::id)
            }

        val isCustomDeliveryEnabled: Boolean = customDelivery?.isEnabled == true

        val hasCustomDelivery: Boolean = customDelivery != null

        /**
         * Enabled, compatible carrier ids first, then the custom delivery id only if it exists and
         * is enabled; e.g. carriers A (enabled, compatible) and B (disabled) plus enabled custom
         * delivery C give [A, C].
         */
        val carrierIds = (collectCarrierIds(true) +
            customDelivery?.takeIf { isCustomDeliveryEnabled && hasCustomDelivery }?.id)
            .filterNotNull()

        /**
         * Whether the ad price does not exceed the price limit of the carrier with [carrierId];
         * always true when no ad price is set.
         */
        fun canAffordCarrier(carrierId: String): Boolean {
            val price = adPrice
            return price?.let {
                // With a price set, an id matching no carrier gives false. A price equal to the
                // limit is still affordable.
                carriers.any { carrier ->
                    carrier.id == carrierId && price <= carrier.priceLimit()
                }
            } ?: true
        }
    }

    /**
     * areAllCarriersDisabled is not taken from the input and keeps its initial false.
     */
    init {
        state.update {
            it.copy(
                carriers = input.carriers,
                customDelivery = input.customDelivery,
                adPrice = input.adPrice,
                selectedWeightInGrams = input.selectedWeightInGrams
            )
        }
    }
}
