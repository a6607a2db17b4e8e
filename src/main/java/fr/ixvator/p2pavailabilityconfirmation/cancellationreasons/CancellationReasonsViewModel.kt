/*
 * Drives a screen where the user picks a reason for cancelling a purchase, optionally with a
 * description, and submits it. On creation it loads the reasons for the purchase id held in the
 * saved state through the use case, and publishes Loading, Success or Error on a state flow.
 * Selecting a reason or editing a description rewrites the Success list through the mapper
 * helpers, then recomputes whether the submit button is enabled. Submitting sets a loading flag
 * and sends the selected reason; success emits a close event on a separate LiveData, and failure
 * sets a flag that onSubmitErrorDismissed clears.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pavailabilityconfirmation.mappers.getSelectedReason
import fr.ixvator.p2pavailabilityconfirmation.mappers.setSelectedReason
import fr.ixvator.p2pavailabilityconfirmation.mappers.toCancellationReasonsListUI
import fr.ixvator.p2pavailabilityconfirmation.mappers.updateReasonDescription
import fr.ixvator.p2pavailabilityconfirmation.models.CancellationReasonUI
import fr.ixvator.usecases.purchase.models.SelectedCancellationReason
import fr.ixvator.usecases.purchase.uc.CancellationReasonsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Minimum length for the "other" reason's description, inclusive: "abc" qualifies and "ab" does
 * not.
 */
private const val MINIMUM_DESCRIPTION_LENGTH = 3

@HiltViewModel
class CancellationReasonsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val cancellationReasonsUseCase: CancellationReasonsUseCase,
) : ViewModel() {

    /**
     * Read from the saved state on every access. A missing "purchase_id" makes requireNotNull
     * throw, so both the load and the submit depend on it being present.
     */
    private val purchaseId: String
        get() = requireNotNull(savedStateHandle.get<String>("purchase_id"))

    /**
     * Stays Loading until the first fetch completes.
     */
    private val _uiStateFlow = MutableStateFlow<UIState>(UIState.Loading)
    val uiStateFlow: StateFlow<UIState> get() = _uiStateFlow.asStateFlow()

    sealed class CancellationReasonEvent {
        object OnActivityClosed : CancellationReasonEvent()
    }

    /**
     * One-shot navigation events are kept on this LiveData, apart from the UI state flow.
     */
    private val _navigationEvent = SingleLiveEvent<CancellationReasonEvent>()
    val navigationEvent: LiveData<CancellationReasonEvent> get() = _navigationEvent

    data class SubmitButtonState(
        val isEnabled: Boolean = false,
        val isLoading: Boolean = false,
    )

    sealed class UIState {
        object Loading : UIState()
        /**
         * Each entry in reasonsList carries its own selection and description. The button state
         * and failure flag default to disabled, not loading and no error.
         */
        data class Success(
            val reasonsList: List<CancellationReasonUI>,
            val submitButtonState: SubmitButtonState = SubmitButtonState(),
            val submitRequestFailed: Boolean = false,
        ) : UIState()

        object Error : UIState()
    }

    /**
     * Loading starts as soon as the ViewModel is built.
     */
    init {
        getCancellationReasons()
    }

    /**
     * Replaces the current state with either a Success built from the mapped list or Error. It
     * runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    private fun getCancellationReasons() {
        viewModelScope.launch {
            when (val result = cancellationReasonsUseCase.getCancellationReasonsList(purchaseId)) {
                is ResultOf.Success -> {
                    _uiStateFlow.update {
                        UIState.Success(result.value.toCancellationReasonsListUI())
                    }
                }
                is ResultOf.Failure -> {
                    _uiStateFlow.update {
                        UIState.Error
                    }
                }
            }
        }
    }

    /**
     * Does nothing outside Success. Reselecting the current reason reaches the bare return, which
     * exits the whole function from inside the inline update, so the state is unchanged and the
     * button is not recomputed.
     */
    fun onReasonSelected(reasonSelected: CancellationReasonUI) {
        if (_uiStateFlow.value is UIState.Success) {
            _uiStateFlow.update {
                it as UIState.Success
                val currentSelectedReason = it.reasonsList.getSelectedReason()
                // Compares ids, so a different instance of the same reason counts as already
                // selected.
                if (currentSelectedReason?.id != reasonSelected.id) {
                    return@update it.copy(reasonsList = it.reasonsList.setSelectedReason(reasonSelected))
                }
                return
            }
            updateValidateButtonStatus()
        }
    }

    /**
     * Any description change, even on an unselected reason, triggers a button recompute.
     */
    fun onDescriptionReasonUpdated(reasonUpdated: CancellationReasonUI) {
        if (_uiStateFlow.value is UIState.Success) {
            _uiStateFlow.update {
                it as UIState.Success
                it.copy(reasonsList = it.reasonsList.updateReasonDescription(reasonUpdated))
            }
            updateValidateButtonStatus()
        }
    }

    /**
     * Enables the button only when a reason is selected and its description fits the rule. For
     * example, "other" with "ab" stays disabled and with "abc" becomes enabled; a non-"other"
     * reason with any non-null description stays disabled.
     */
    private fun updateValidateButtonStatus() {
        if (_uiStateFlow.value is UIState.Success) {
            _uiStateFlow.update {
                it as UIState.Success
                val selectedReason = it.reasonsList.getSelectedReason()
                // "other" needs a long enough description, any other reason must have none
                val isOtherReasonValid = if (selectedReason?.id == "other") {
                    // Assumes a selected "other" reason has a non-null description; null makes
                    // requireNotNull throw.
                    val descText = requireNotNull(selectedReason.description)
                    descText.length >= MINIMUM_DESCRIPTION_LENGTH
                } else {
                    selectedReason?.description == null
                }

                val isReasonSelected = selectedReason != null
                val isEnabled = isReasonSelected && isOtherReasonValid
                it.copy(
                    submitButtonState = it.submitButtonState.copy(
                        isEnabled = isEnabled,
                    ),
                )
            }
        }
    }

    fun onScreenClosed() {
        _navigationEvent.value = CancellationReasonEvent.OnActivityClosed
    }

    /**
     * Must be called in Success, or the cast throws. With no reason selected it does nothing.
     */
    fun onSubmitCancellationReason() {
        val successState = _uiStateFlow.value as UIState.Success
        val reasonSelected = successState.reasonsList.getSelectedReason()
        reasonSelected?.let { selectedReason ->
            viewModelScope.launch {
                // Clears any earlier failure flag while the request is in flight.
                _uiStateFlow.update {
                    it as UIState.Success
                    it.copy(
                        submitButtonState = it.submitButtonState.copy(
                            isLoading = true,
                        ),
                        submitRequestFailed = false,
                    )
                }
                // Built from the selection captured before launch, so edits made during the
                // request are not sent.
                val selectedCancellationReason = SelectedCancellationReason(
                    purchaseId = purchaseId,
                    reason = selectedReason.id,
                    description = selectedReason.description,
                )
                when (
                    cancellationReasonsUseCase.submitCancellationReason(
                        selectedCancellationReason = selectedCancellationReason,
                    )
                ) {
                    is ResultOf.Success -> {
                        _uiStateFlow.update {
                            it as UIState.Success
                            it.copy(
                                submitButtonState = it.submitButtonState.copy(
                                    isLoading = false,
                                ),
                            )
                        }
                        // The close event is emitted only after a successful submit.
                        onScreenClosed()
                    }
                    is ResultOf.Failure -> {
                        // The list and selection are kept, so the user can resubmit after
                        // dismissing the error.
                        _uiStateFlow.update {
                            it as UIState.Success
                            it.copy(
                                submitButtonState = it.submitButtonState.copy(
                                    isLoading = false,
                                ),
                                submitRequestFailed = true,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Also requires Success, and resets the loading flag as well as the failure flag.
     */
    fun onSubmitErrorDismissed() {
        _uiStateFlow.update {
            it as UIState.Success
            it.copy(
                submitButtonState = it.submitButtonState.copy(
                    isLoading = false,
                ),
                submitRequestFailed = false,
            )
        }
    }

    /**
     * Sets Loading first so the screen shows progress, then refetches; the result overwrites
     * whatever state is current.
     */
    fun onRetry() {
        _uiStateFlow.update {
            UIState.Loading
        }
        getCancellationReasons()
    }
}
