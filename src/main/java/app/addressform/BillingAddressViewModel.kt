/*
 * Holds the billing-address step of a purchase. It reads the purchase form info from saved state,
 * decides once at construction whether the billing form starts expanded, and exposes a state flow
 * that is recomputed whenever the expanded flag, delivery mode, drop-off point or same-address
 * choice changes. Each recomputation hands the registered field forms to
 * BillingAddressStateCollector, so UI code writes to the mutable flows and reads state.
 */
package app.addressform

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addressfields.FindFirstMatching
import app.login4.ServiceFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.ClickAndCollect
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.Colissimo
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.CourrierSuivi
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.CustomDelivery
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.MondialRelay
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.RelaisColisDropOff
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.Shop2Shop
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class BillingAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    addressFormHelper: AddressFormHelper,
    serviceFactory: ServiceFactory,
    findFirstMatching: FindFirstMatching,
) : ViewModel() {
    /**
     * requireNotNull throws IllegalArgumentException when the saved state lacks this entry, so the
     * screen must be opened with it.
     */
    val purchaseFormInfoUI =
        requireNotNull(savedStateHandle.get<PurchaseFormInfoUI>("purchase_form_info_ui"))

    /**
     * Registered on first access, at the latest during the first state computation rather than
     * during construction.
     */
    val billingFieldForms by lazy { addressFormHelper.registerFields(this) }

    val selectedDeliveryMode =
        MutableStateFlow<DalbeViaShippingType?>(null)

    val selectedDropOffPoint =
        MutableStateFlow(String())

    val isSellerPickupOnly = purchaseFormInfoUI.seller.hasHomeDeliveryEnabled

    val sameShippingAddress = MutableStateFlow(false)

    val showBillingForm: MutableStateFlow<Boolean>

    val state: StateFlow<BillingAddressUIState?>

    init {
        val currentDeliveryType = selectedDeliveryMode.value
        val sameAddress = sameShippingAddress.value
        val billingAddress = purchaseFormInfoUI.buyer.billingAddress

        // A missing stored address, or one with any empty required part such as an empty city,
        // means the buyer still has to fill in the form.
        val needsAddress = billingAddress == null ||
                billingAddress.fullName.isEmpty() ||
                billingAddress.streetNumber.isNullOrEmpty() ||
                billingAddress.streetName.isEmpty() ||
                billingAddress.city.isEmpty() ||
                billingAddress.zipcode.isEmpty()

        // The form starts expanded only for these delivery types when the stored billing address is incomplete
        val shouldShowForm = currentDeliveryType != null &&
                (!sameAddress || !currentDeliveryType.isHomeDelivery()) &&
                (currentDeliveryType is MondialRelay ||
                        currentDeliveryType is Shop2Shop ||
                        currentDeliveryType is RelaisColisDropOff ||
                        currentDeliveryType is ClickAndCollect ||
                        currentDeliveryType is CustomDelivery ||
                        currentDeliveryType is Colissimo ||
                        currentDeliveryType is CourrierSuivi)

        // The other flows' values are read only once here; later changes to delivery mode or the
        // same-address choice do not reset this flag, which changes only through toggleBillingForm
        // or direct writes.
        showBillingForm = MutableStateFlow(if (shouldShowForm) needsAddress else false)

        val stateCollector = BillingAddressStateCollector(
            findFirstMatching = findFirstMatching,
        )
        // Delivery mode and drop-off point values are ignored but still combined, so changing
        // either re-emits state; the flow holds null until a subscriber starts it and stops
        // upstream work after the last one leaves.
        state = combine(
            showBillingForm,
            selectedDeliveryMode,
            selectedDropOffPoint,
            sameShippingAddress,
        ) { isExpanded, _, _, isSame ->
            stateCollector.collect(billingFieldForms, isExpanded, isSame)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }

    fun toggleBillingForm() {
        // Flipping the flag makes the combined state re-emit with the new isExpanded value.
        showBillingForm.value = !showBillingForm.value
    }

}
