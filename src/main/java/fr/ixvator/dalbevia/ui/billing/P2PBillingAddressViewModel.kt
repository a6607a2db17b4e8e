package fr.ixvator.dalbevia.ui.billing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.billingaddress.models.BillingAddressFieldForm
import com.fenlelia.billingaddress.usecases.GenerateBillingAddressUseCase
import com.fenlelia.billingaddress.usecases.IsBillingAddressRequiredForPurchaseUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import fr.ixvator.dalbevia.models.DalbeViaShippingType

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
internal class P2PBillingAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    billingAddressFieldFormFactory: BillingAddressFieldFormFactory,
    isBillingAddressRequiredForPurchase: IsBillingAddressRequiredForPurchaseUseCase,
    generateBillingAddressUseCase: GenerateBillingAddressUseCase,
) : ViewModel() {

    /**
     * The screen cannot run without this argument, and requireNotNull throws
     * IllegalArgumentException if it is missing from the saved state.
     */
    private var purchaseFormInfoUI: PurchaseFormInfoUI =
        requireNotNull(savedStateHandle.get<PurchaseFormInfoUI>("purchase_form_info_ui"))

    /**
     * Lazy so the forms are built on first use. The callback writes the latest form value into
     * formsUpdatesStateFlow, which makes billingAddressUIStateFlow emit again with a fresh
     * summary.
     */
    val fieldForms: ImmutableList<BillingAddressFieldForm> by lazy {
        billingAddressFieldFormFactory(purchaseFormInfoUI.buyer) { formsUpdatesStateFlow.value = it }
            .toImmutableList()
    }

    private val shippingTypeStateFlow: MutableStateFlow<DalbeViaShippingType?> = MutableStateFlow(null)

    /**
     * Trigger used to inform a form update.
     */
    private val formsUpdatesStateFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Flag indicating if a billing address must be filled and is editable.
     */
    val isBillingAddressRequired = isBillingAddressRequiredForPurchase(purchaseFormInfoUI.seller.isPro)

    @VisibleForTesting
    private val _sameBillingAndShippingStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val sameBillingAndShippingStateFlow: StateFlow<Boolean> = _sameBillingAndShippingStateFlow
    /**
     * Built once during construction, while shippingTypeStateFlow is still null, so
     * isBillingAddressRequired returns false and the component starts collapsed. This initializer
     * reads the same-address flow and calls isBillingAddressInvalid, so it must stay below those
     * declarations and purchaseFormInfoUI.
     */
    private val isExpandedStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(
        isBillingAddressRequired(
            shippingType = shippingTypeStateFlow.value,
            isSameBillingAndShipping = sameBillingAndShippingStateFlow.value,
            isBillingAddressInvalid = isBillingAddressInvalid(),
        ),
    )

    /**
     * The shipping type and form update values are ignored and only act as triggers. The summary
     * is recomputed from fieldForms on every emission, and the flow holds null until its first
     * collector arrives.
     */
    val billingAddressUIStateFlow = combine(
        flow = isExpandedStateFlow,
        flow2 = shippingTypeStateFlow,
        flow3 = formsUpdatesStateFlow,
        flow4 = sameBillingAndShippingStateFlow,
    ) { isExpanded, _, _, sameBillingAndShipping ->
        BillingAddressUIState(
            forms = fieldForms,
            isExpanded = isExpanded,
            showCheckBox = !sameBillingAndShipping,
            sameBillingAndShippingAddress = sameBillingAndShipping,
            summary = generateBillingAddressUseCase(fieldForms),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    /**
     * Toggles the expanded state of the [BillingAddressComponent].
     */
    fun toggleBillingAddress() = updateExpandedState(!isExpandedStateFlow.value)

    /**
     * Notifies when a shipping type is selected by the user.
     * Sets [sameBillingAndShippingStateFlow] to whether [isSingleAddressAllowed], and expands the billing address
     * when a single address is not allowed.
     * @param dalbeViaShippingType Selected shipping type.
     */
    fun onShippingTypeSelected(dalbeViaShippingType: DalbeViaShippingType) {
        // The shipping type is stored before toggling, so the UI state re-emits with both the new
        // type and the new same-address flag.
        shippingTypeStateFlow.value = dalbeViaShippingType
        val allowSingleAddress = dalbeViaShippingType.isSingleAddressAllowed
        toggleSingleAddressForPurchase(allowSingleAddress)
    }

    /**
     * Toggles the value of [sameBillingAndShippingStateFlow] and updates the expanded state of the component.
     *
     * @param sameBillingAndShipping Flag indicating if the billing and shipping address are the same.
     */
    fun toggleSingleAddressForPurchase(
        sameBillingAndShipping: Boolean = !_sameBillingAndShippingStateFlow.value,
    ) {
        // The same-address flag is updated before the expansion change, so a combined emission
        // from the expanded flow already carries the new checkbox state.
        updateSameBillingAndShippingState(sameBillingAndShipping)
        // The component expands exactly when the addresses differ, whatever the current expansion
        // state. Selecting a shipping type that allows a single address therefore collapses it.
        updateExpandedState(!sameBillingAndShipping)
    }

    /**
     * Checks if the buyer's billing address is missing or incomplete.
     */
    private fun isBillingAddressInvalid() = purchaseFormInfoUI.buyer.billingAddress?.isIncomplete() ?: true

    /** Updates the value of [sameBillingAndShippingStateFlow]. */
    private fun updateSameBillingAndShippingState(sameBillingAndShippingAddress: Boolean) {
        _sameBillingAndShippingStateFlow.value = sameBillingAndShippingAddress
    }

    /** Updates the value of [isExpandedStateFlow]. */
    private fun updateExpandedState(isExpanded: Boolean) {
        isExpandedStateFlow.value = isExpanded
    }

    @VisibleForTesting
    fun isBillingAddressRequired(
        shippingType: DalbeViaShippingType?,
        isSameBillingAndShipping: Boolean,
        isBillingAddressInvalid: Boolean,
    ): Boolean = when {
        // No shipping type selected yet
        shippingType == null -> false
        // Same address used for billing and shipping: we don't need extra fields
        isSameBillingAndShipping && shippingType.isSingleAddressAllowed -> false
        // We don't need another address
        shippingType !is DalbeViaShippingType.MondialRelay &&
            shippingType !is DalbeViaShippingType.Shop2Shop &&
            shippingType !is DalbeViaShippingType.ClickAndCollect &&
            shippingType !is DalbeViaShippingType.CustomDelivery &&
            shippingType !is DalbeViaShippingType.Colissimo &&
            shippingType !is DalbeViaShippingType.CourrierSuivi -> false

        // Otherwise required only when the buyer's billing address is missing or incomplete
        else -> isBillingAddressInvalid
    }
}

/**
 * Type of shipping that allows a single address for billing and shipping.
 */
@VisibleForTesting
internal val DalbeViaShippingType.isSingleAddressAllowed: Boolean
    get() = when (this) {
        is DalbeViaShippingType.ClickAndCollect,
        is DalbeViaShippingType.FaceToFace,
        is DalbeViaShippingType.MondialRelay,
        is DalbeViaShippingType.Shop2Shop,
        -> false

        is DalbeViaShippingType.CourrierSuivi,
        is DalbeViaShippingType.Colissimo,
        is DalbeViaShippingType.CustomDelivery,
        is DalbeViaShippingType.Hermes,
        is DalbeViaShippingType.Dhl,
        -> true
    }

/**
 * Checks if a billing address has any required field that is missing.
 */
@VisibleForTesting
internal fun PurchaseFormInfoUI.Buyer.BillingAddress.isIncomplete(): Boolean {
    // Only street, city and zipcode are checked. Any one of them being an empty string makes the
    // address incomplete.
    val missingStreet = street.isEmpty()
    val missingCity = city.isEmpty()
    val missingZipCode = zipcode.isEmpty()
    return missingStreet || missingCity || missingZipCode
}
