/*
 * Keeps one OblaRexPartUiState under a single SavedStateHandle key and exposes it as a StateFlow,
 * so every write to that key reaches the UI and the state survives process recreation. Creation
 * reads the purchase and shipping type ids and starts loading page info, and retry reloads it. The
 * confirm, cancel and dismiss handlers change only confirmationState or cancellationState of
 * loaded data, through updateState.
 */
package fr.ixvator.p2pavailabilityconfirmation
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pavailabilityconfirmation.mappers.toObmeNoState
import fr.ixvator.p2pavailabilityconfirmation.mappers.toShippingType
import fr.ixvator.usecases.lanmetra.GetOblaRexPageInfoUseCase
import fr.ixvator.usecases.lanmetra.ValidatePurchaseUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal const val AVAILABILITY_CONFIRMATION_PART_UI_STATE = "oblaRexPartUiState"

@HiltViewModel
class OblaRexPartViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getOblaRexUseCase: GetOblaRexPageInfoUseCase,
    private val validatePurchaseUseCase: ValidatePurchaseUseCase
) : ViewModel() {
    /**
     * Both ids must be in saved state; requireNotNull throws on creation if either one is missing.
     */
    private val purchaseId: String = requireNotNull(savedStateHandle["purchase_id"])
    private val shippingTypeId: String = requireNotNull(savedStateHandle["shipping_type"])

    /**
     * Loading is only the fallback when the key is empty; after recreation the saved state is
     * resumed.
     */
    val oblaRexPartUiState: StateFlow<OblaRexPartUiState> =
        savedStateHandle.getStateFlow(AVAILABILITY_CONFIRMATION_PART_UI_STATE, OblaRexPartUiState.Loading)

    init {
        // Runs on every creation, so a restored state is fetched again and replaced.
        getOblaRexInfo()
    }

    fun getOblaRexInfo() {
        viewModelScope.launch {
            // The state is written once, when the use case returns; until then the previous state
            // stays shown, and any Failure becomes a new Error.
            savedStateHandle[AVAILABILITY_CONFIRMATION_PART_UI_STATE] = when (val resultOf = getOblaRexUseCase.invoke(purchaseId = purchaseId)) {

                is ResultOf.Success -> {
                    OblaRexPartUiState.OblaRexData(
                        sellerPayoutAmount = resultOf.value.payment.sellerPayoutAmount,
                        summary = resultOf.value.item.summary,
                        shippingType = shippingTypeId.toShippingType(),
                        discountData = resultOf.value.toObmeNoState()
                    )
                }
                is ResultOf.Failure -> {
                    OblaRexPartUiState.Error()
                }
            }
        }
    }

    fun onRetry() {
        // Loading is set first because getOblaRexInfo writes only the final result.
        savedStateHandle[AVAILABILITY_CONFIRMATION_PART_UI_STATE] = OblaRexPartUiState.Loading
        getOblaRexInfo()
    }

    fun onConfirmAvailability() {
        viewModelScope.launch {
            // Goes through updateState: if data is not loaded, this write and every later write
            // here are dropped, but validation still runs.
            updateState {
                copy(confirmationState = ConfirmationState.Loading)
            }
            when (validatePurchaseUseCase.validateAvailability(purchaseId)) {
                is ResultOf.Success -> {
                    // The shipping type id picks the next step, e.g. "colissimo" leads to the
                    // sender form with both ids, "custom_shipping" to parcel preparation, and any
                    // other id to Success.
                    when (shippingTypeId) {
                        "colissimo", "courrier_suivi", "shop_to_door" -> updateState {
                            copy(confirmationState = ConfirmationState.NavigateToSenderForm(purchaseId, shippingTypeId))
                        }
                        "custom_shipping" -> updateState {
                            copy(confirmationState = ConfirmationState.NavigateToPrepareParcel(purchaseId))
                        }
                        else -> updateState {
                            copy(confirmationState = ConfirmationState.Success)
                        }
                    }
                }
                is ResultOf.Failure -> {
                    // The Error stays until onConfirmValidationErrorDismissed sets
                    // confirmationState back to null.
                    updateState {
                        copy(confirmationState = ConfirmationState.Error())
                    }
                }
            }
        }
    }

    fun onCancelAvailability() {
        updateState {
            // No use case is called; only a navigation request carrying the purchase id is
            // recorded.
            copy(cancellationState = CancellationState.StartCancelF2FOblaRexNavigation(purchaseId = purchaseId))
        }
    }

    fun onConfirmValidationErrorDismissed() {
        updateState {
            copy(confirmationState = null)
        }
    }

    fun onCancelAvailabilityErrorDismissed() {
        updateState {
            copy(cancellationState = null)
        }
    }

    /**
     * Applies block only while the state is OblaRexData; in Loading or Error the
     * update is silently dropped, so confirm or cancel actions taken before data loads have no
     * effect.
     */
    private fun updateState(block: OblaRexPartUiState.OblaRexData.() -> OblaRexPartUiState.OblaRexData) {
        val oblaRexUiState = oblaRexPartUiState.value as? OblaRexPartUiState.OblaRexData
        oblaRexUiState?.let {
            savedStateHandle[AVAILABILITY_CONFIRMATION_PART_UI_STATE] = it.block()
        }
    }
}
