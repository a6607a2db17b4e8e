/*
 * Holds the screen state for one purchase's return incident, keeping it in SavedStateHandle under
 * a single key and exposing it as a StateFlow. On creation it reads the purchase id, moves the
 * state to Loading, and fetches the incident info; the result becomes Success with an empty form
 * and unselected reasons, or Error. Later changes go through updateState, and the submitIncident
 * extension writes to the same key. Both require the state to already be Success, so they only
 * work after a successful load.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.p2pcore.models.IncidentInformation
import fr.ixvator.p2pcore.models.IncidentReasonUi
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OpenReturnIncidentViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val incidentInfoUseCase: GetOpenReturnIncidentInfoUseCase,
    val submitIncidentUseCase: SubmitIncidentUseCase
) : ViewModel() {

    /**
     * Throws IllegalArgumentException during construction if no purchaseId was put in the saved
     * state.
     */
    val purchaseId: String = requireNotNull(savedStateHandle["purchaseId"])

    /**
     * Writing to the handle under this key updates the flow, and the value survives process
     * recreation.
     */
    val uiStateFlow = savedStateHandle.getStateFlow<IncidentInfoUiState>(
        KEY_INCIDENT_INFO_UI_STATE,
        IncidentInfoUiState.Undefined
    )

    /**
     * Runs on every construction, so a state restored from the handle is replaced by Loading and a
     * fresh fetch.
     */
    init {
        viewModelScope.launch {
            savedStateHandle[KEY_INCIDENT_INFO_UI_STATE] = IncidentInfoUiState.Loading
            incidentInfoUseCase(purchaseId).fold(
                onSuccess = { incidentInfo ->
                    savedStateHandle[KEY_INCIDENT_INFO_UI_STATE] =
                        IncidentInfoUiState.Success(
                            incidentInfo = IncidentInformation(
                                purchaseId = purchaseId,
                                incidentReasons = incidentInfo.incidentInfo.incidentReasons.map {
                                    // Each fetched reason becomes an unselected UI reason with the
                                    // same id, label and description requirement.
                                    IncidentReasonUi(
                                        key = it.id,
                                        label = it.label,
                                        selected = false,
                                        descriptionRequired = it.descriptionRequired
                                    )
                                }
                            ),
                            formState = FormState(
                                description = "",
                                descriptionCount = 0,
                                maxCharacter = 200,
                                authorizationChecked = false
                            ),
                            isLoading = false,
                            isIncidentSubmitted = false,
                            submissionError = SubmissionError(
                                errorMessageId = null,
                                id = null
                            )
                        )
                },
                onFailure = {
                    savedStateHandle[KEY_INCIDENT_INFO_UI_STATE] = IncidentInfoUiState.Error
                }
            )
        }
    }

    /**
     * Passes the current Success to the transform and stores what it returns. The cast throws
     * ClassCastException when the state is Undefined, Loading or Error. Returning a non-Success
     * state makes later calls fail.
     */
    fun updateState(transform: (IncidentInfoUiState.Success) -> IncidentInfoUiState) {
        val currentState = uiStateFlow.value as IncidentInfoUiState.Success
        savedStateHandle[KEY_INCIDENT_INFO_UI_STATE] = transform(currentState)
    }

    companion object {
        /**
         * Single saved-state key shared by the view model and the submitIncident extension.
         */
        internal const val KEY_INCIDENT_INFO_UI_STATE = "handle:incident_info_ui_state"
    }

}
