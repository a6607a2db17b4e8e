/*
 * Drives the double-door delivery confirmation screen and keeps its DoubleDoorUiState in the
 * SavedStateHandle under DOUBLE_DOOR_UI_STATE, so the state survives process recreation.
 * Navigation arguments read at construction seed the initial state. A confirm click sends a
 * tracking event, then in viewModelScope marks the state as loading, calls the confirmation use
 * case with the purchase id, and writes back either a confirmed delivery or a new error.
 * Dismissing the error resets it, and the exposed StateFlow follows every write to the handle.
 */
package fr.ixvator.features.renleren.receptionconfirmation.doubledoor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.domains.fenvetra.model.PurchaseException
import fr.ixvator.domains.fenvetra.model.PurchaseSuccess
import fr.ixvator.domains.fenvetra.usecase.ConfirmPurchaseDeliveryUseCase
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.tracking.RenleRenTracker
import fr.ixvator.libraries.p2ptracker.pelbera.RenleRenTrackingData
import fr.ixvator.libraries.resultof.ResultOf
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PelbeRaConfirmationDoubleDoorViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val confirmPurchaseDeliveryUseCase: ConfirmPurchaseDeliveryUseCase,
    private val renleRenTracker: RenleRenTracker,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException at construction if the argument is absent, so
     * purchase id, pro flag and shipping type must all be supplied; only the tracking path may be
     * null.
     */
    val purchaseId: String = requireNotNull(savedStateHandle.get("purchase_id_arg"))
    val isPro: Boolean = requireNotNull(savedStateHandle.get("isProArg"))
    val shippingType: String = requireNotNull(savedStateHandle["shippingTypeArg"])
    val incidentStepTrackingPath: String? = savedStateHandle["incidentStepTrackingPathArg"]
    /**
     * The initial value is used only when the handle holds nothing under the key yet, so after a
     * restore the saved state wins.
     */
    val doubleDoorUiState: StateFlow<DoubleDoorUiState> = savedStateHandle.getStateFlow(
        key = DOUBLE_DOOR_UI_STATE,
        initialValue = DoubleDoorUiState(
            isLoading = false,
            deliveryConfirmed = DeliveryConfirmed(
                isPro = isPro,
                purchaseId = purchaseId,
                shippingType = shippingType,
            ),
            confirmDeliveryError = ConfirmDeliveryError(),
        ),
    )

    /**
     * Tracking runs before the coroutine starts, so every click is recorded whatever the outcome.
     */
    fun onConfirmDeliveryClicked() {
        trackOnConfirmDeliveryButtonClicked()
        viewModelScope.launch {
            // Setting isLoading before the suspending call lets the UI show progress while the use
            // case runs.
            savedStateHandle[DOUBLE_DOOR_UI_STATE] = doubleDoorUiState.value.copy(
                isLoading = true,
            )
            val result = confirmPurchaseDeliveryUseCase(purchaseId)
            // Both branches wrap the next state in a ResultOf that .value then unwraps. Each state
            // is rebuilt from doubleDoorUiState.value as read after the call returns, so changes
            // made while the call was pending, such as a dismissed error, are kept.
            savedStateHandle[DOUBLE_DOOR_UI_STATE] = when (result) {
                is ResultOf.Success<PurchaseSuccess> -> {
                    // On success only isConfirmed is flipped, and confirmDeliveryError keeps
                    // whatever it held.
                    val deliveryConfirmed =
                        doubleDoorUiState.value.deliveryConfirmed.copy(isConfirmed = true)
                    ResultOf.Success(
                        doubleDoorUiState.value.copy(
                            isLoading = false,
                            deliveryConfirmed = deliveryConfirmed,
                        ),
                    )
                }

                is ResultOf.Failure<PurchaseException> -> {
                    // A fresh random id makes each failure a distinct event, even when the
                    // message repeats.
                    ResultOf.Failure(
                        doubleDoorUiState.value.copy(
                            isLoading = false,
                            confirmDeliveryError = ConfirmDeliveryError(
                                errorMessage = R.string.p2p_parcel_reception_confirmation_error,
                                id = UUID.randomUUID(),
                            ),
                        ),
                    )
                }
            }.value
        }
    }

    /**
     * Replacing the error with a default ConfirmDeliveryError clears it and leaves the other
     * fields untouched.
     */
    fun onConfirmDeliveryErrorDismissed() {
        savedStateHandle[DOUBLE_DOOR_UI_STATE] = doubleDoorUiState.value.copy(
            confirmDeliveryError = ConfirmDeliveryError(),
        )
    }

    /**
     * Both tracking methods send the same project, step and action and differ in the tracker call
     * and actionValue; the shipping type and the nullable path come from navigation arguments.
     */
    fun trackOnConfirmDeliveryButtonClicked() {
        renleRenTracker.trackPelbeRaConfirmationDoubleDoorConfirmDeliveryButtonClicked(
            RenleRenTrackingData(
                projectName = "package_incident",
                stepName = "conformity_parcel_reception_double_door",
                action = "event_cta",
                actionValue = "comfirm_parcel",
                dealExchangeType = shippingType,
                path = incidentStepTrackingPath,
            )
        )
    }

    fun trackOnPreviousStepButtonClicked() {
        renleRenTracker.trackPelbeRaDoubleDoorPreviousStepButtonClicked(
            RenleRenTrackingData(
                projectName = "package_incident",
                stepName = "conformity_parcel_reception_double_door",
                action = "event_cta",
                actionValue = "previous_step",
                dealExchangeType = shippingType,
                path = incidentStepTrackingPath,
            )
        )
    }
}
