/*
 * Drives the screen for opening a return incident on a purchase. It loads page info for the
 * purchase id taken from saved state and keeps a single UI state in the SavedStateHandle, exposed
 * as a StateFlow. Form edits and submission then rewrite the Success variant of that state. Every
 * mutation goes through updateState, which casts the current value to Success, so the form and
 * submit handlers must only run after loading has succeeded.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.p2ppurchaseincident.R
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.model.toIncidentInformation
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.lanmetra.GetOpenReturnIncidentPageInfoUseCase
import fr.ixvator.usecases.lanmetra.OpenIncidentUseCase
import fr.ixvator.usecases.lanmetra.model.IncidentOpeningInfo
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class DradeRixOpenReturnIncidentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getOpenReturnIncidentPageInfoUseCase: GetOpenReturnIncidentPageInfoUseCase,
    private val openIncidentUseCase: OpenIncidentUseCase
) : ViewModel() {

    /**
     * requireNotNull throws during construction if the navigation arguments carry no purchase id.
     */
    private val purchaseId: String = requireNotNull(savedStateHandle[PURCHASE_ID])

    /**
     * Backed by the SavedStateHandle under the same key that every write below uses, so the state
     * survives process recreation.
     */
    val dradeRixInfoUiState: StateFlow<IncidentInfoUiState> =
        savedStateHandle.getStateFlow(
            key = "handle:incident_info_ui_state",
            initialValue = IncidentInfoUiState.Undefined
        )

    init {
        getIncidentInfo()
    }

    fun getIncidentInfo() {
        viewModelScope.launch {
            // Setting Loading first lets a retry after Error show progress before the use case
            // returns.
            savedStateHandle["handle:incident_info_ui_state"] = IncidentInfoUiState.Loading

            when (val incidentInfoResult = getOpenReturnIncidentPageInfoUseCase(purchaseId)) {
                is ResultOf.Success -> {
                    // Each successful load starts a fresh form with no submission flags, so any
                    // earlier edits are dropped.
                    savedStateHandle["handle:incident_info_ui_state"] = IncidentInfoUiState.Success(
                        incidentInfo = incidentInfoResult.value.toIncidentInformation(purchaseId),
                        formState = FormState(),
                        isSubmitting = false,
                        isSubmitted = false,
                        submissionError = SubmissionError()
                    )
                }

                is ResultOf.Failure -> {
                    savedStateHandle["handle:incident_info_ui_state"] = IncidentInfoUiState.Error
                }
            }
        }
    }

    fun submitForm() {
        viewModelScope.launch {
            // Clears any previous error before the new attempt so a stale message is not shown
            // while submitting.
            updateState {
                it.copy(isSubmitting = true, submissionError = SubmissionError())
            }

            // Reads the state after isSubmitting was set; the selected key and the description
            // come from the current Success state.
            val incidentOpeningInfo = IncidentOpeningInfo(
                incidentId = (dradeRixInfoUiState.value as IncidentInfoUiState.Success).incidentInfo.selectedKey,
                descriptionMessage = (dradeRixInfoUiState.value as IncidentInfoUiState.Success).formState.description
            )
            // Only the Success or Failure branch matters here; the returned value is not used.
            when (openIncidentUseCase(purchaseId, incidentOpeningInfo)) {
                is ResultOf.Success -> {
                    updateState {
                        it.copy(isSubmitting = false, isSubmitted = true)
                    }
                }

                is ResultOf.Failure -> {
                    // A new random UUID is generated on every failure, so two failures in a row
                    // produce different error values even though the message is the same.
                    updateState {
                        it.copy(
                            isSubmitting = false,
                            isSubmitted = false,
                            submissionError = SubmissionError(
                                errorMessage = R.string.p2p_purchase_incident_contact_confirmation_error,
                                errorUuid = UUID.randomUUID()
                            )
                        )
                    }
                }
            }
        }
    }

    fun onRetryGetIncidentInfo() {
        getIncidentInfo()
    }

    fun onRetrySubmitForm() {
        submitForm()
    }

    fun onErrorDismissed() {
        updateState {
            it.copy(
                submissionError = SubmissionError()
            )
        }
    }

    /**
     * Marks exactly the reason at reasonIndex as selected and clears all others; with three
     * reasons and index 1 the flags become false, true, false, and an out-of-range index leaves
     * none selected.
     */
    fun onReasonSelected(reasonIndex: Int) {
        updateState {
            it.copy(
                incidentInfo = it.incidentInfo.copy(
                    incidentReasons = dradeRixInfoUiState.incidentInfo.incidentReasons
                        .mapIndexed { index, reason ->
                            reason.copy(
                                isSelected = index == reasonIndex
                            )
                        }
                )
            )
        }
    }

    /**
     * Rejects input past the limit instead of truncating it: a 201-character input keeps the
     * previous description and length, while a 200-character input is accepted.
     */
    fun onDescriptionChanged(description: String) {
        val isError = description.length > DESCRIPTION_MAX_CHAR

        updateState {
            it.copy(
                formState = it.formState.copy(
                    description = description.takeIf { !isError } ?: it.formState.description,
                    descriptionLength = description.length.takeIf { !isError }
                        ?: it.formState.description.length
                )
            )
        }
    }

    /**
     * Toggles the flag rather than setting it, so each call flips the checkbox state.
     */
    fun onAuthorizationChecked() {
        updateState {
            it.copy(
                formState = it.formState.copy(
                    authorizationChecked = !it.formState.authorizationChecked
                )
            )
        }
    }

    /**
     * Throws ClassCastException if the state is Undefined, Loading or Error.
     */
    private fun updateState(block: (IncidentInfoUiState.Success) -> IncidentInfoUiState.Success) {
        savedStateHandle["handle:incident_info_ui_state"] = block(dradeRixInfoUiState.value as IncidentInfoUiState.Success)
    }

    // To access the UI state without having to cast it everytime to Success
    private val StateFlow<IncidentInfoUiState>.incidentInfo
        get() = value.let {
            (it as IncidentInfoUiState.Success).incidentInfo
        }

    companion object {
        const val PURCHASE_ID = "purchaseId"

        /**
         * Inclusive limit, because the check in onDescriptionChanged uses a strict greater-than.
         */
        private const val DESCRIPTION_MAX_CHAR = 200
    }
}
