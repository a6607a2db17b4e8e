/*
 * Runs the pickup-code flow for one purchase and keeps the whole screen state as a
 * PickupCodeUiState under UI_STATE_KEY in the SavedStateHandle, exposed as the uiState flow.
 * Construction reads the purchase id, the starting step and the seller flag from the handle, and
 * fetches the code when the step is GetPickupCode. User actions store the typed code, switch to
 * the cancel step, or check the code's length locally before validating it remotely. Every change
 * writes a copy of uiState.value, so each write replaces only the fields it names.
 */
package dalbevia.listeners

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.outcome.Outcome
import app.purchase3.PickupCodeRepository
import app.purchase3.PurchaseRepository
import com.google.maps.android.compose.C
import fr.ixvator.domains.purchase.models.PickupCode
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeState
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeStep
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeUiState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

public class PickupCodeViewModel(
    public val savedStateHandle: SavedStateHandle,
    private val getPickupCodeUseCase: PickupCodeRepository,
    private val validatePickupCodeUseCase: PurchaseRepository,
    public val pickupCodeService: C,
) : ViewModel() {

    /**
     * requireNotNull throws if EXTRA_PURCHASE_ID or IS_SELLER is missing. The step may be absent.
     */
    public val purchaseId: String = requireNotNull(
        savedStateHandle["EXTRA_PURCHASE_ID"],
    )
    private val step: PickupCodeStep? = savedStateHandle["EXTRA_PICKUP_STEP"]
    private val isSeller: Boolean = requireNotNull(
        savedStateHandle["IS_SELLER"],
    )
    /**
     * A state already stored under the key takes precedence over this initial value, so a restored
     * screen keeps its progress.
     */
    public val uiState: StateFlow<PickupCodeUiState> = savedStateHandle.getStateFlow(
        key = UI_STATE_KEY,
        initialValue = PickupCodeUiState(
            pickupCodeState = PickupCodeState.Idle,
            pickupStep = step,
            isSeller = isSeller,
        ),
    )

    init {
        // Only the GetPickupCode step loads anything at start. Other steps begin Idle with no
        // code.
        if (step == PickupCodeStep.GetPickupCode) {
            savedStateHandle[UI_STATE_KEY] = uiState.value.copy(
                pickupCodeState = PickupCodeState.Loading,
            )

            viewModelScope.launch(context = EmptyCoroutineContext) {
                val response = getPickupCodeUseCase.getPickupCode(purchaseId = purchaseId)
                when (response) {
                    is Outcome.Success -> savedStateHandle[UI_STATE_KEY] = uiState.value.copy(
                        pickupCodeState = PickupCodeState.Success,
                        pickupStep = PickupCodeStep.GetPickupCode,
                        code = response.value.code,
                    )
                    is Outcome.Failure -> {
                        // A failed fetch leaves the step and code unchanged and only marks the
                        // state as failed.
                        savedStateHandle[UI_STATE_KEY] = uiState.value.copy(
                            pickupCodeState = PickupCodeState.Failure(),
                        )
                    }
                }
            }
        }
    }

    public fun updatePickupCode(code: String): Unit {
        savedStateHandle[UI_STATE_KEY] = uiState.value.copy(
            code = code,
        )
    }

    /**
     * previousPickupStep keeps the step shown before cancelling, so it stays in the saved state.
     */
    public fun goToCancel(): Unit {
        savedStateHandle[UI_STATE_KEY] = uiState.value.copy(
            pickupCodeState = PickupCodeState.Success,
            pickupStep = PickupCodeStep.CancelPickupCode,
            previousPickupStep = uiState.value.pickupStep,
        )
    }

    public fun validatePickupCode(code: String): Unit {
        // For example, a 5-character code fails here at once with isCodeError set and makes no
        // request. Only exactly 6 characters go on.
        if (code.length != VALID_PICKUP_CODE_LENGTH) {
            savedStateHandle[UI_STATE_KEY] = uiState.value.copy(
                pickupCodeState = PickupCodeState.Failure(isCodeError = true, code = code),
            )
            return
        } else {
            savedStateHandle[UI_STATE_KEY] = uiState.value.copy(
                pickupCodeState = PickupCodeState.Loading,
            )
            viewModelScope.launch(context = EmptyCoroutineContext) {
                PickupCode(code = code)
                val response = validatePickupCodeUseCase.validatePickupCode(
                    purchaseId = purchaseId,
                    pickupCode = code,
                )
                when (response) {
                    is Outcome.Success -> {
                        // A successful call whose value is false is a rejected code. It gives the
                        // same code-error Failure as a wrong length or a failed request.
                        if (response.value) {
                            savedStateHandle[UI_STATE_KEY] = uiState.value.copy(
                                pickupCodeState = PickupCodeState.Success,
                                pickupStep = PickupCodeStep.ValidatePickupCodeSuccess,
                            )
                        } else {
                            savedStateHandle[UI_STATE_KEY] = uiState.value.copy(
                                pickupCodeState = PickupCodeState.Failure(
                                    isCodeError = true,
                                    code = code,
                                ),
                            )
                        }
                    }
                    is Outcome.Failure -> savedStateHandle[UI_STATE_KEY] = uiState.value.copy(
                        pickupCodeState = PickupCodeState.Failure(isCodeError = true, code = code),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * closePickupCode writes to the same saved entry through this key.
         */
        internal const val UI_STATE_KEY: String = "handle:pickup_code"

        private const val VALID_PICKUP_CODE_LENGTH: Int = 6
    }
}
