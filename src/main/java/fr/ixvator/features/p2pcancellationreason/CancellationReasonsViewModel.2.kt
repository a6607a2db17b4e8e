/*
 * Drives a screen where the user picks a reason for cancelling a purchase. On creation it loads
 * the reasons for the purchase id held in saved state and publishes them as a UIState through a
 * StateFlow. Navigation is sent separately as one-shot events. If loading fails, it cancels the
 * purchase directly: success emits a plain submitted event, and failure shows Error. Selection and
 * description edits rewrite the Success state and then recompute whether submit is enabled.
 * Submitting sets the button to loading, sends the reason, and then either picks a navigation
 * event from the item type and the reason's next modal or flags the failure.
 */
package fr.ixvator.features.p2pcancellationreason

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.domains.purchase.models.SelectedCancellationReason
import fr.ixvator.domains.purchase.uc.CancelPurchaseUseCase
import fr.ixvator.domains.purchase.uc.GetCancellationReasonsDataUseCase
import fr.ixvator.domains.purchase.uc.SubmitCancellationUseCase
import fr.ixvator.features.p2pcancellationreason.mappers.getCancellationReasonItemTypeUI
import fr.ixvator.features.p2pcancellationreason.mappers.getSelectedReason
import fr.ixvator.features.p2pcancellationreason.mappers.setSelectedReason
import fr.ixvator.features.p2pcancellationreason.mappers.toCancellationReasonsListUI
import fr.ixvator.features.p2pcancellationreason.mappers.updateReasonDescription
import fr.ixvator.features.p2pcancellationreason.models.CancellationReasonItemTypeUI
import fr.ixvator.features.p2pcancellationreason.models.CancellationReasonUI
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType
import fr.ixvator.p2pcore.models.CancellationReasonItemType
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
@Suppress("TooManyFunctions", "VariableNaming")
class CancellationReasonsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getCancellationReasonsDataUseCase: GetCancellationReasonsDataUseCase,
    private val submitCancellationUseCase: SubmitCancellationUseCase,
    private val cancelPurchaseUseCase: CancelPurchaseUseCase
) : ViewModel() {

    /**
     * Starts as Loading and is later replaced by Success or Error; the update handlers below only
     * edit state that is already Success.
     */
    private val _uiStateFlow = MutableStateFlow<UIState>(UIState.Loading)
    /**
     * Each navigation event is meant to be delivered to the observer a single time rather than
     * replayed.
     */
    private val _navigationEvent = SingleLiveEvent<CancellationReasonEvent>()

    /**
     * Read from saved state on every access, so requireNotNull throws IllegalArgumentException if
     * the key is missing.
     */
    private val purchaseId: String get() = requireNotNull(savedStateHandle.get<String>("purchase_id"))

    init {
        // Loading starts as soon as the ViewModel is built, so purchase_id must already be in
        // saved state.
        getCancellationReasons()
    }

    /** Uses a stateFlow to store the screen state. */
    val uiStateFlow: StateFlow<UIState> get() = _uiStateFlow.asStateFlow()

    /** Navigation Event */
    val navigationEvent: LiveData<CancellationReasonEvent> get() = _navigationEvent

    /**
     * Gets the cancellation reasons from [getCancellationReasonsDataUseCase]
     */
    fun getCancellationReasons() {
        viewModelScope.launch {
            // A failed fetch does not show an error here; it falls back to cancelling the purchase
            // without a reason.
            when (val result = getCancellationReasonsDataUseCase(purchaseId)) {
                is ResultOf.Success -> {
                    val cancellationReasonsData = result.value
                    _uiStateFlow.update {
                        UIState.Success(
                            cancellationReasonsData.reasons.toCancellationReasonsListUI(),
                            cancellationReasonItemTypeUI = cancellationReasonsData.getCancellationReasonItemTypeUI()
                        )
                    }
                }
                is ResultOf.Failure -> forcePurchaseCancelled()
            }
        }
    }

    /**
     * Cancels the Purchase when the cancellation reasons could not be fetched.
     */
    fun forcePurchaseCancelled() {
        viewModelScope.launch {
            // On success onCancellationSubmitted gets no arguments, so it emits the plain
            // OnCancellationSubmitted event.
            when (cancelPurchaseUseCase(purchaseId)) {
                is ResultOf.Success -> onCancellationSubmitted()
                is ResultOf.Failure -> _uiStateFlow.update { UIState.Error }
            }
        }
    }

    /**
     * Propagates a new reason selection to the reason list state.
     *
     * @param reasonSelected with new selection
     */
    fun onReasonSelected(reasonSelected: CancellationReasonUI) {
        // Selections are ignored until reasons are loaded, which also makes the cast below hold.
        if (_uiStateFlow.value !is UIState.Success) return
        _uiStateFlow.update { oldState ->
            oldState as UIState.Success
            // update is inline, so this return leaves onReasonSelected itself: picking the already
            // selected reason changes no state and skips the button refresh.
            if (oldState.reasonsList.getSelectedReason()?.id == reasonSelected.id) return
            oldState.copy(reasonsList = oldState.reasonsList.setSelectedReason(reasonSelected))
        }
        // Enablement depends on the selection and the description, so it is recomputed after every
        // change to either.
        updateValidateButtonStatus()
    }

    /**
     * Propagates a text change for the description of the reason to the reason list state.
     *
     * @param reasonUpdated with new description
     */
    fun onDescriptionReasonUpdated(reasonUpdated: CancellationReasonUI) {
        if (_uiStateFlow.value !is UIState.Success) return
        _uiStateFlow.update { oldState ->
            oldState as UIState.Success
            oldState.copy(reasonsList = oldState.reasonsList.updateReasonDescription(reasonUpdated))
        }
        updateValidateButtonStatus()
    }

    /**
     * Updates the validate button state. The button is enabled when:
     * - A reason is selected
     * - For the "other" reason, the user has entered a text of at least 3 characters
     * - For any other reason, it has no description
     */
    fun updateValidateButtonStatus() {
        if (_uiStateFlow.value !is UIState.Success) return
        _uiStateFlow.update { oldState ->
            oldState as UIState.Success
            // For example, "other" with description "abc" enables the button and "ab" does not.
            // Any other reason enables it only while its description is null. If "other" has a
            // null description, requireNotNull throws.
            val enabled = when (val reasonSelected = oldState.reasonsList.getSelectedReason()) {
                null -> false
                else -> {
                    when (reasonSelected.id) {
                        "other" -> requireNotNull(reasonSelected.description).length >= 3
                        else -> reasonSelected.description == null
                    }
                }
            }
            oldState.copy(submitButtonState = oldState.submitButtonState.copy(isEnabled = enabled))
        }
    }

    /**
     * Activity was manually closed by user
     */
    fun onScreenClosed() {
        // Only emits the event; the UI state is left as it is.
        _navigationEvent.value = CancellationReasonEvent.OnActivityClosed
    }

    /**
     * Emits the navigation event matching the reason item type and the next flow
     */
    fun onCancellationSubmitted(
        cancellationReasonItemTypeUI: CancellationReasonItemTypeUI? = null,
        cancellationConfirmationNextFlowType: CancellationConfirmationNextFlowType? = null
    ) {
        // Anything other than an AD item with a known next flow gets the plain event. This also
        // covers calls with no arguments from forcePurchaseCancelled.
        if (cancellationReasonItemTypeUI == null ||
            cancellationReasonItemTypeUI.type != CancellationReasonItemType.AD ||
            cancellationConfirmationNextFlowType == null
        ) {
            _navigationEvent.value = CancellationReasonEvent.OnCancellationSubmitted
            return
        }

        when (cancellationConfirmationNextFlowType) {
            // An AD item whose next flow is NONE still ends with the plain submitted event.
            CancellationConfirmationNextFlowType.NONE ->
                _navigationEvent.value = CancellationReasonEvent.OnCancellationSubmitted

            // The item type's id is passed as the adId of the event, together with the flow type.
            CancellationConfirmationNextFlowType.AD_DELETION,
            CancellationConfirmationNextFlowType.DELIVERY_MODES_UPDATE ->
                _navigationEvent.value =
                    CancellationReasonEvent.OnCancellationConfirmationWithNextFlow(
                        cancellationReasonItemTypeUI.id,
                        cancellationConfirmationNextFlowType
                    )
        }
    }

    /**
     * Sends cancellation reason to backend
     */
    fun onSubmitCancellationReason() {
        // The cast throws if reasons are not loaded, so this must only be called while the state
        // is Success.
        val currentState = _uiStateFlow.value as UIState.Success
        // The item type is captured before the coroutine so the navigation choice uses the state
        // from the moment of submission.
        val cancellationReasonItemTypeUi = currentState.cancellationReasonItemTypeUI
        val reasonSelected = currentState.reasonsList.getSelectedReason()

        // With no reason selected, no request is sent and the state is unchanged.
        reasonSelected?.let {
            viewModelScope.launch {
                // Shows loading and clears any earlier failure before the request, so a retry
                // starts from a clean flag.
                _uiStateFlow.update { oldState ->
                    oldState as UIState.Success
                    oldState.copy(
                        submitButtonState = oldState.submitButtonState.copy(isLoading = true),
                        submitRequestFailed = false
                    )
                }
                // The description is sent as stored, which is null for reasons that take no text.
                val result = submitCancellationUseCase(
                    SelectedCancellationReason(
                        purchaseId = purchaseId,
                        reasonId = reasonSelected.id,
                        reasonDescription = reasonSelected.description
                    )
                )

                when (result) {
                    is ResultOf.Success -> {
                        _uiStateFlow.update { oldState ->
                            oldState as UIState.Success
                            oldState.copy(submitButtonState = oldState.submitButtonState.copy(isLoading = false))
                        }
                        // The reason's nextModal is mapped through fromValue; together with the
                        // captured item type it decides which event is emitted.
                        onCancellationSubmitted(
                            cancellationReasonItemTypeUi,
                            CancellationConfirmationNextFlowType.fromValue(reasonSelected.nextModal)
                        )
                    }
                    is ResultOf.Failure -> {
                        // The failure flag stays set until onSubmitErrorDismissed or the next
                        // submit clears it.
                        _uiStateFlow.update { oldState ->
                            oldState as UIState.Success
                            oldState.copy(
                                submitButtonState = oldState.submitButtonState.copy(isLoading = false),
                                submitRequestFailed = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Submit button loading animation will be disabled
     */
    fun onSubmitErrorDismissed() {
        // Like submit, this casts and so assumes the state is Success.
        _uiStateFlow.update { oldState ->
            oldState as UIState.Success
            oldState.copy(
                submitButtonState = oldState.submitButtonState.copy(isLoading = false),
                submitRequestFailed = false
            )
        }
    }

    /**
     * Get reasons again when there is an error
     */
    fun onRetry() {
        // Loading is set first so the UI shows progress; the fetch then overwrites it with
        // Success, or with Error if the forced cancel also fails.
        _uiStateFlow.update { UIState.Loading }
        getCancellationReasons()
    }

    sealed class UIState {

        object Loading : UIState()

        /**
         * Holds the displayed list, the submit button flags, whether the last submit failed and
         * the item type used to choose navigation.
         */
        data class Success(
            val reasonsList: List<CancellationReasonUI>,
            val submitButtonState: SubmitButtonState = SubmitButtonState(),
            val submitRequestFailed: Boolean = false,
            val cancellationReasonItemTypeUI: CancellationReasonItemTypeUI? = null
        ) : UIState()

        /**
         * Reached only when fetching the reasons and the forced cancellation have both failed.
         */
        data object Error : UIState()
    }

    /**
     * Data class to represent the submit button states.
     *
     * @property isEnabled describes if the button is enabled
     * @property isLoading describes if the button is loading or not
     */
    data class SubmitButtonState(
        val isEnabled: Boolean = false,
        val isLoading: Boolean = false
    )

    /**
     * One-shot navigation outcomes sent through navigationEvent.
     */
    sealed class CancellationReasonEvent {
        data object OnCancellationSubmitted : CancellationReasonEvent()
        /**
         * Emitted only for AD items whose next flow is AD_DELETION or DELIVERY_MODES_UPDATE.
         */
        data class OnCancellationConfirmationWithNextFlow(
            val adId: String,
            val nextFlowType: CancellationConfirmationNextFlowType
        ) : CancellationReasonEvent()
        data object OnActivityClosed : CancellationReasonEvent()
    }
}
