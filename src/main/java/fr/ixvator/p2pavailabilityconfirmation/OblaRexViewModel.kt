/*
 * Backs the screen where a seller confirms or denies that a purchased item is still available. It
 * reads the purchase id, shipping type and seller type from saved state, then loads the page info
 * once when created. It publishes the results twice: through LiveData fields, and through a single
 * ConfirmationState snapshot in a StateFlow. The confirm and deny handlers branch on the shipping
 * and seller types to pick a navigation event, or they cancel the purchase directly. Every outcome
 * is reported by assigning LiveData values inside viewModelScope coroutines.
 */
package fr.ixvator.p2pavailabilityconfirmation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.ProTransactionsRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.Price
import fr.ixvator.domains.purchase.uc.CancelPurchaseUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pavailabilityconfirmation.models.ObmeNoState
import fr.ixvator.p2pcore.SellerType
import fr.ixvator.usecases.lanmetra.GetOblaRexPageInfoUseCase
import fr.ixvator.usecases.lanmetra.ValidatePurchaseUseCase
import fr.ixvator.usecases.lanmetra.model.OblaRexInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OblaRexViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOblaRexPageInfoUseCase: GetOblaRexPageInfoUseCase,
    private val validatePurchaseUseCase: ValidatePurchaseUseCase,
    private val cancelPurchaseUseCase: CancelPurchaseUseCase,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException if a key is absent, so the ViewModel cannot
     * be built without all three navigation arguments.
     */
    private val purchaseId = requireNotNull(savedStateHandle.get<String>("purchase_id"))
    private val shippingType = requireNotNull(savedStateHandle.get<String>("shipping_type"))
    private val sellerType = requireNotNull(savedStateHandle.get<String>("seller_type"))
    private val _navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    private val _dealConfirmationErrorsEvents: SingleLiveEvent<DealConfirmationErrorsEvent> = SingleLiveEvent()
    private val _hasLowStock = MutableLiveData<Boolean>()
    private val _itemList = MutableLiveData<List<OblaRexInfo.Item.Summary>>()
    private val _oblaRexScreenTypeState = MutableLiveData<OblaRexScreenTypeState>()
    private val _confirmationActionState = MutableLiveData<ConfirmationActionState>()
    private val _purchaseCanceledState = MutableLiveData<PurchaseCanceledState>()

    /**
     * Starts with isLoading = true so that collectors see a loading state until the init fetch
     * ends; shippingType and sellerType are copied from saved state and are never changed
     * afterwards.
     */
    private val _confirmationState = MutableStateFlow(
        ConfirmationState(
            shippingType = shippingType,
            sellerType = sellerType,
            isLoading = true
        )
    )
    /**
     * Read-only view of the snapshot; only the update calls in init change it.
     */
    internal val confirmationState = _confirmationState.asStateFlow()

    val navigationEvents: LiveData<NavigationEvent> = _navigationEvents
    val dealConfirmationErrorsEvents: LiveData<DealConfirmationErrorsEvent> = _dealConfirmationErrorsEvents
    val hasLowStock: LiveData<Boolean> = _hasLowStock
    val itemList: LiveData<List<OblaRexInfo.Item.Summary>> = _itemList
    val oblaRexScreenTypeState: LiveData<OblaRexScreenTypeState> = _oblaRexScreenTypeState
    val confirmationActionState: LiveData<ConfirmationActionState> = _confirmationActionState
    val purchaseCanceledState: LiveData<PurchaseCanceledState> = _purchaseCanceledState

    init {
        // Runs in viewModelScope, so the fetch is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            when (val result = getOblaRexPageInfoUseCase.invoke(purchaseId)) {
                is ResultOf.Success -> {
                    result.value.also {
                        // A null stock counts as not low, so hasLowStock is false unless stock
                        // exists and isLow() returns true.
                        val hasLowStock = it.item.stock?.isLow() ?: false
                        _hasLowStock.value = hasLowStock
                        _itemList.value = it.item.summary
                        val price = it.payment.sellerPayoutAmount
                        // Navigation to the question screen fires as soon as the data arrives,
                        // carrying the seller payout as the price and the discount details built
                        // by getObmeNoState.
                        _navigationEvents.value = NavigationEvent.AskOblaRex(
                            shippingType = shippingType,
                            sellerType = sellerType,
                            price = price,
                            obmeNo = getObmeNoState(it)
                        )
                        // copy keeps shippingType and sellerType and only replaces the loaded
                        // fields, clearing any earlier error.
                        _confirmationState.update { confirmationState ->
                            confirmationState.copy(
                                hasLowStock = hasLowStock,
                                price = price,
                                isLoading = false,
                                errorMessage = null
                            )
                        }
                    }
                }
                is ResultOf.Failure -> {
                    // On failure the price stays at the default Price() from ConfirmationState,
                    // and the snackbar string id becomes errorMessage so the StateFlow consumer
                    // can show it.
                    _dealConfirmationErrorsEvents.value = DealConfirmationErrorsEvent.ErrorAvailable
                    _hasLowStock.value = false
                    _confirmationState.update {
                        it.copy(
                            hasLowStock = false,
                            isLoading = false,
                            errorMessage = R.string.p2p_availability_confirmation_snackbar_message
                        )
                    }
                }
            }
        }
    }

    fun confirmAvailability() {
        viewModelScope.launch {
            when (val result = validatePurchaseUseCase.validateAvailability(purchaseId = purchaseId)) {
                is ResultOf.Success -> result.value.apply {
                    // On success the same path runs as when onAvailabilityConfirmed is called
                    // directly, which sets Success and then navigates.
                    onAvailabilityConfirmed()
                }
                is ResultOf.Failure -> {
                    result.value.apply {
                        // A failed validation reports through two channels: the one-off error
                        // event and the Error action state.
                        _dealConfirmationErrorsEvents.value = DealConfirmationErrorsEvent.ErrorAvailable
                        _confirmationActionState.value = ConfirmationActionState.Error
                    }
                }
            }
        }
    }

    /**
     * Maps the raw shipping string to a layout variant; any other value, for example "colissimo",
     * falls back to Default.
     */
    fun showOblaRexScreenType() {
        _oblaRexScreenTypeState.value = when (shippingType) {
            "click_and_collect" -> {
                OblaRexScreenTypeState.ClickAndCollect
            }
            "face_to_face" -> {
                OblaRexScreenTypeState.F2F
            }
            else -> OblaRexScreenTypeState.Default
        }
    }

    /**
     * Sets Success before navigating. For "colissimo" or "courrier_suivi" the seller goes on to
     * the sender information form; for any other type, such as "face_to_face", the seller goes to
     * messages.
     */
    fun onAvailabilityConfirmed() {
        _confirmationActionState.value = ConfirmationActionState.Success

        if (shippingType in listOf("colissimo", "courrier_suivi")) {
            _navigationEvents.value = NavigationEvent.ShowPurchaseSenderInformationForm(
                    shippingType = shippingType,
                    purchaseId = purchaseId,
                    sellerType = SellerType.fromValue(sellerType)
            )
        } else {
            _navigationEvents.value = NavigationEvent.ShowMessages
        }
    }

    /**
     * Face-to-face purchases always go to their own cancel screen. Otherwise a PRO seller with the
     * NotAvailableScreen flag on goes to the cancel screen, and every other case cancels the
     * purchase right away.
     */
    fun onAvailabilityDenied() {
        if (shippingType == "face_to_face") {
            _navigationEvents.value = NavigationEvent.ShowF2FOblaRexCancel(
                purchaseId = purchaseId
            )
        } else {
            // Both conditions must hold: with the flag off, or with a seller type that is not PRO,
            // the purchase is cancelled without showing an extra screen.
            if (RemoteConfig.repository[ProTransactionsRemoteFeatureFlags.NotAvailableScreen] && SellerType.fromValue(sellerType) == SellerType.PRO) {
                _navigationEvents.value = NavigationEvent.CancelOblaRex(
                    purchaseId = purchaseId
                )
            } else {
                onPurchaseAvailabilityCanceled()
            }
        }
    }

    /**
     * isDiscount is true only when both initialAmount and discountRate are non-null. A rate with
     * no initial amount still yields a rate label but isDiscount = false. The title is formatted
     * with the item count, so a 3-item bundle passes 3.
     */
    fun getObmeNoState(oblaRexInfo: OblaRexInfo): ObmeNoState {
        return ObmeNoState(
            isDiscount = oblaRexInfo.payment.initialAmount != null && oblaRexInfo.payment.discountRate != null,
            amount = oblaRexInfo.payment.sellerPayoutAmount,
            beforeDiscountLabel = oblaRexInfo.payment.initialAmount,
            discountRateLabel = oblaRexInfo.payment.discountRate?.let {
                TextResource.fromStringId(
                    R.string.p2p_availability_confirmation_bundle_discount_rate,
                    it
                )
            } ?: TextResource.none(),
            discountTitle = TextResource.fromStringId(
                R.string.p2p_availability_confirmation_bundle_discount_title,
                oblaRexInfo.item.summary.size
            )
        )
    }

    /**
     * Loading is posted before the suspending cancel call so the UI can show progress; the value
     * carried by a failure is ignored and only Error is posted.
     */
    private fun onPurchaseAvailabilityCanceled() {
        viewModelScope.launch {
            _purchaseCanceledState.value = PurchaseCanceledState.Loading
            when (val result = cancelPurchaseUseCase.invoke(purchaseId)) {
                is ResultOf.Success -> {
                    _purchaseCanceledState.value = PurchaseCanceledState.Success
                }
                is ResultOf.Failure -> {
                    _purchaseCanceledState.value = PurchaseCanceledState.Error
                }
            }
        }
    }

    /**
     * Emits the same event as the non-tracked shipping branch of onAvailabilityConfirmed.
     */
    fun onRedirectToMessagesClicked() {
        _navigationEvents.value = NavigationEvent.ShowMessages
    }

    fun onRedirectToTransactionDetailsClicked() {
    }

    sealed interface OblaRex

    sealed class DealConfirmationErrorsEvent {
        object ErrorAvailable : DealConfirmationErrorsEvent()
        object ErrorUnAvailable : DealConfirmationErrorsEvent()
    }

    /**
     * Destinations emitted on navigationEvents; each carries the ids or values that the target
     * screen needs.
     */
    sealed class NavigationEvent {
        object ShowMessages : NavigationEvent()

        data class ShowF2FOblaRexCancel(val purchaseId: String) : NavigationEvent()

        data class ShowPurchaseSenderInformationForm(val shippingType: String, val purchaseId: String, val sellerType: SellerType) : NavigationEvent()

        data class CancelOblaRex(val purchaseId: String) : NavigationEvent()

        data class ShowTransactionDetail(val dealId: String) : NavigationEvent()


        /**
         * obmeNo defaults to an empty ObmeNoState, so callers that leave it out
         * carry no discount details.
         */
        data class AskOblaRex(val shippingType: String, val sellerType: String, val price: Price, val obmeNo: ObmeNoState = ObmeNoState()) : NavigationEvent()
    }

    /**
     * Layout variant chosen by showOblaRexScreenType from the shipping type.
     */
    sealed class OblaRexScreenTypeState {
        object Default : OblaRexScreenTypeState()

        object ClickAndCollect : OblaRexScreenTypeState()

        object F2F : OblaRexScreenTypeState()
    }

    /**
     * Outcome of a confirmAvailability call as seen through confirmationActionState.
     */
    sealed class ConfirmationActionState {
        object Loading : ConfirmationActionState()

        object Success : ConfirmationActionState()

        object Error : ConfirmationActionState()
    }

    /**
     * Progress of the direct cancellation started from onAvailabilityDenied.
     */
    sealed class PurchaseCanceledState {
        object Loading : PurchaseCanceledState()

        object Success : PurchaseCanceledState()

        object Error : PurchaseCanceledState()
    }

    /**
     * Snapshot exposed through confirmationState; errorMessage holds a string resource id and is
     * null when no error applies.
     */
    data class ConfirmationState(
        val hasLowStock: Boolean = false,
        val shippingType: String = "",
        val sellerType: String = "",
        val price: Price = Price(),
        val isLoading: Boolean = false,
        @StringRes
        val errorMessage: Int? = null
    )
}
