/*
 * Drives the pickup code screen as a step machine. The current PickupCodeStep lives in
 * SavedStateHandle under the navigator's step key, and each action writes a new step there, which
 * pickupStep then publishes. Network calls run in viewModelScope, and each one sets state to
 * Loading and then to Success or Failure from the returned Result. The purchase id comes from the
 * same handle and must be present at construction.
 */
package fr.ixvator.features.lanmetra.pickupcode

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.domains.purchase.uc.CancelPurchaseUseCase
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeState
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeStep
import fr.ixvator.usecases.lanmetra.PickupCodeUseCase
import fr.ixvator.usecases.lanmetra.model.PickupCode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel managing the data about the pickup Code
 */
@HiltViewModel
class LanmeTraPickupCodeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val pickupCodeUseCase: PickupCodeUseCase,
    private val cancelPurchaseUseCase: CancelPurchaseUseCase
) : ViewModel() {
    /**
     * Set by goToCancel and goToGetCodeSuccess and read by goBack. It is not kept in the handle,
     * so after the process is recreated goBack falls back to Close.
     */
    private var previousPickupStep: PickupCodeStep? = null

    /**
     * Construction fails with IllegalArgumentException if the launching intent did not carry the
     * purchase id extra.
     */
    @VisibleForTesting
    internal val purchaseId = savedStateHandle.get<String>(
        LanmeTraPickupCodeNavigator.EXTRA_PURCHASE_ID
    ) ?: throw IllegalArgumentException("Required value was null.")
    private val _state: MutableLiveData<PickupCodeState> = MutableLiveData(PickupCodeState.Idle)

    private val _pickupCodeStateFlow: MutableStateFlow<String> = MutableStateFlow("")
    val pickupCodeStateFlow: StateFlow<String> = _pickupCodeStateFlow

    val state: LiveData<PickupCodeState>
        get() = _state

    val pickupStep: LiveData<PickupCodeStep>
        get() = savedStateHandle.getLiveData(LanmeTraPickupCodeNavigator.EXTRA_PICKUP_STEP)

    init {
        // Only the get step loads the code on creation, while the validate step waits for
        // validatePickupCode.
        if (pickupStep.value == PickupCodeStep.GetPickupCode) {
            getPickupCode()
        }
    }

    fun goToCancel() {
        previousPickupStep = pickupStep.value
        savedStateHandle[LanmeTraPickupCodeNavigator.EXTRA_PICKUP_STEP] =
            PickupCodeStep.CancelPickupCode
    }

    fun updatePickupCode(code: String) {
        _pickupCodeStateFlow.update { code }
    }

    fun goToGetCodeSuccess() {
        previousPickupStep = pickupStep.value
        savedStateHandle[LanmeTraPickupCodeNavigator.EXTRA_PICKUP_STEP] =
            PickupCodeStep.GetPickupCodeSuccess
    }

    /**
     * Example: from GetPickupCode, goToCancel stores GetPickupCode and shows CancelPickupCode, and
     * goBack then restores GetPickupCode. The stored step is never cleared, so a later goBack
     * returns to it again.
     */
    fun goBack() {
        savedStateHandle[LanmeTraPickupCodeNavigator.EXTRA_PICKUP_STEP] =
            previousPickupStep ?: PickupCodeStep.Close
    }

    fun getPickupCode() {
        _state.value = PickupCodeState.Loading
        viewModelScope.launch {
            // On success the step is rewritten to GetPickupCode before the code is published, so
            // calling this from another step also returns the screen to it.
            pickupCodeUseCase.get(
                purchaseId
            ).onSuccess { pickupCode ->
                savedStateHandle[LanmeTraPickupCodeNavigator.EXTRA_PICKUP_STEP] =
                    PickupCodeStep.GetPickupCode
                _state.value = PickupCodeState.Success(pickupCode.code)
            }.onFailure { throwable ->
                // TODO manage error
                _state.value = PickupCodeState.Failure()
            }
        }
    }

    fun validatePickupCode(code: String) {
        // The length is checked before any call is made. With CODE_LENGTH at 6, "12345" fails at
        // once with Failure(true) and nothing is sent.
        if (code.length != CODE_LENGTH) {
            _state.value = PickupCodeState.Failure(true)
            return
        }

        _state.value = PickupCodeState.Loading
        viewModelScope.launch {
            pickupCodeUseCase.validate(
                purchaseId,
                pickupCode = PickupCode(code)
            ).onSuccess { isConfirmed ->
                if (isConfirmed) {
                    // A confirmed code moves the screen to ValidatePickupCodeSuccess. A false
                    // result and a failed call both end in Failure(true), the same as a wrong
                    // length.
                    savedStateHandle[LanmeTraPickupCodeNavigator.EXTRA_PICKUP_STEP] =
                        PickupCodeStep.ValidatePickupCodeSuccess
                    _state.value = PickupCodeState.Success(null)
                } else {
                    _state.value = PickupCodeState.Failure(true)
                }
            }.onFailure { throwable ->
                // TODO manage error
                _state.value = PickupCodeState.Failure(true)
            }
        }
    }

    fun cancelPurchase() {
        _state.value = PickupCodeState.Loading
        viewModelScope.launch {
            cancelPurchaseUseCase(
                purchaseId
            ).onSuccess {
                // Only a successful cancellation closes the flow, and on failure the current step
                // is kept.
                savedStateHandle[LanmeTraPickupCodeNavigator.EXTRA_PICKUP_STEP] =
                    PickupCodeStep.Close
                _state.value = PickupCodeState.Success(null)
            }.onFailure { purchaseException ->
                // TODO manage error
                _state.value = PickupCodeState.Failure()
            }
        }
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
