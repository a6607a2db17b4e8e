/*
 * Decides, for one purchase, whether the sender still has to fill a shipping sender form or has
 * already filled it, and publishes the outcome to the screen. On creation and on each
 * loadPurchaseInfo call, it fetches the sender form. If label generation is awaited, it emits an
 * already-filled event. Otherwise it fetches the purchase and emits a need-form event built from
 * parcel metadata and the form's address. getParcelState reports Loading, Success or Error, while
 * shippingSenderFormEvent carries the outcome that picks the next screen.
 */
package fr.ixvator.p2pavailabilityconfirmation.senderform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.domains.purchase.models.Purchase
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseMetadataProperties
import fr.ixvator.domains.purchase.uc.GetPurchaseUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pavailabilityconfirmation.mappers.toSenderShippingAddress
import fr.ixvator.p2pavailabilityconfirmation.models.SenderShippingAddress
import fr.ixvator.p2pcore.SellerType
import fr.ixvator.usecases.renleren.GetParcelStatusUseCase
import fr.ixvator.usecases.p2psenderform.P2PGetSenderFormUseCase
import fr.ixvator.usecases.p2psenderform.exception.GetSenderFormException
import fr.ixvator.usecases.p2psenderform.model.SenderForm
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class P2POblaRexSenderFormDispatcherViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getParcelStatusUseCase: GetParcelStatusUseCase,
    private val getPurchaseUseCase: GetPurchaseUseCase,
    private val getSenderFormUseCase: P2PGetSenderFormUseCase
) : ViewModel() {

    /**
     * Read from saved state on every access and throws if "purchase_id" is absent; it is only read
     * inside the coroutine's try, so a missing id ends as Error.
     */
    private val purchaseId get() = requireNotNull(savedStateHandle.get<String>("purchase_id"))
    /**
     * Public and read on each access; inside the check it is only read on the need-form path, so
     * it fails only there.
     */
    val sellerType get() = requireNotNull(savedStateHandle.get<SellerType>("seller_type"))

    private val _shippingSenderFormEvent = SingleLiveEvent<ShippingSenderFormEvent>()
    val shippingSenderFormEvent: LiveData<ShippingSenderFormEvent> get() = _shippingSenderFormEvent

    private val _getParcelState = MutableLiveData<GetParcelState>()
    val getParcelState: LiveData<GetParcelState> get() = _getParcelState

    /**
     * The check starts at construction, and MutableLiveData keeps the latest state for observers
     * that attach later.
     */
    init {
        checkLabelGenerationStatus()
    }

    /**
     * Retry entry point that reruns the full check; overlapping calls launch separate coroutines
     * that may finish in any order.
     */
    fun loadPurchaseInfo() {
        checkLabelGenerationStatus()
    }

    fun checkLabelGenerationStatus() {
        viewModelScope.launch {
            _getParcelState.value = GetParcelState.Loading
            try {
                val senderFormResult = getSenderFormUseCase.invoke(purchaseId)
                // purchaseResult stays null when the form fetch failed or the label is already
                // awaited, so only a form not awaiting a label leads to a purchase fetch.
                val purchaseResult = if (senderFormResult is ResultOf.Success) {
                    val form = senderFormResult.value as SenderForm
                    // For example, true emits ShippingSenderFormAlreadyFilled and Success and
                    // skips the purchase fetch; any other value goes to the else branch.
                    when (form.awaitingLabelGeneration) {
                        true -> {
                            // The event is set before the state here, the reverse of the need-form
                            // branch below.
                            _shippingSenderFormEvent.value =
                                ShippingSenderFormEvent.ShippingSenderFormAlreadyFilled(purchaseId)
                            _getParcelState.value = GetParcelState.Success
                            null
                        }

                        else -> {
                            getPurchaseUseCase(purchaseId)
                        }
                    }
                } else {
                    null
                }
                if (purchaseResult is ResultOf.Success) {
                    val purchase = purchaseResult.value as Purchase
                    // Both metadata values are required; if either is missing, requireNotNull
                    // throws, and the catch reports Error without emitting any event.
                    val parcelId =
                        requireNotNull(purchase.getMetadataProperty(PurchaseMetadataProperties.PARCEL_ID)) as String
                    val shippingType =
                        requireNotNull(purchase.getMetadataProperty(PurchaseMetadataProperties.PARCEL_SHIPPING_TYPE)) as String
                    // A purchase is only fetched after a successful sender form result
                    val senderShippingAddress = ((senderFormResult as ResultOf.Success).value as SenderForm).address

                    _getParcelState.value = GetParcelState.Success
                    _shippingSenderFormEvent.value =
                        ShippingSenderFormEvent.NeedShippingSenderForm(
                            parcelId = parcelId,
                            shippingType = shippingType,
                            sellerType = sellerType,
                            senderAddress = senderShippingAddress?.toSenderShippingAddress(),
                            purchaseId = purchaseId
                        )
                } else if (purchaseResult is ResultOf.Failure) {
                    val purchaseException = purchaseResult.value as PurchaseException
                    _getParcelState.value = GetParcelState.Error
                } else if (senderFormResult is ResultOf.Failure) {
                    // Reached only when the form fetch failed, since a form failure leaves
                    // purchaseResult null.
                    val senderFormException = senderFormResult.value as GetSenderFormException
                    _getParcelState.value = GetParcelState.Error
                }
            } catch (e: Exception) {
                // Thrown use-case errors, missing saved-state values and failed casts all end in
                // the same Error state.
                _getParcelState.value = GetParcelState.Error
            }
        }
    }

    /**
     * Success is set on both outcomes, so only the event tells which screen follows.
     */
    sealed class GetParcelState {
        object Loading : GetParcelState()
        object Success : GetParcelState()
        object Error : GetParcelState()
    }

    sealed class ShippingSenderFormEvent {
        /**
         * senderAddress is null when the sender form carries no address.
         */
        data class NeedShippingSenderForm(
            val parcelId: String,
            val shippingType: String,
            val sellerType: SellerType,
            val senderAddress: SenderShippingAddress?,
            val purchaseId: String
        ) : ShippingSenderFormEvent()

        data class ShippingSenderFormAlreadyFilled(val purchaseId: String) :
            ShippingSenderFormEvent()
    }
}
