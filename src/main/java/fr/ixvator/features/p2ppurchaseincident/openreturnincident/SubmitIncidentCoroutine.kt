/*
 * Sends the incident for the current purchase and records the progress and outcome in the view
 * model's saved state. It first marks the state as loading and clears any earlier error. It then
 * submits the selected reason and the description, and finally stores either a submitted flag or
 * an error.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident

import fr.ixvator.features.p2ppurchaseincident.openreturnincident.OpenReturnIncidentViewModel.Companion.KEY_INCIDENT_INFO_UI_STATE
import java.util.UUID

suspend fun OpenReturnIncidentViewModel.submitIncident() {
    val currentState = uiStateFlow.value as IncidentInfoUiState.Success
    // Clearing the error with two nulls removes any earlier message before the request runs.
    savedStateHandle[KEY_INCIDENT_INFO_UI_STATE]= currentState.copy(
        isLoading = true,
        submissionError = SubmissionError(null, null)
    )
    // If no reason is selected, an empty id is sent.
    val reasonId = (uiStateFlow.value as IncidentInfoUiState.Success).incidentInfo.incidentReasons.find { it.selected }?.key.orEmpty()
    val comment = (uiStateFlow.value as IncidentInfoUiState.Success).formState.description
    val submissionResult = submitIncidentUseCase(purchaseId, reasonId, comment)
    // The state is read again in each branch, so edits made while the call was suspended are kept.
    // Any failure becomes the same internal-error message with a new random id.
    submissionResult.fold(
        onSuccess = {
            val currentState = uiStateFlow.value as IncidentInfoUiState.Success
            savedStateHandle[KEY_INCIDENT_INFO_UI_STATE] = currentState.copy(
                isLoading = false,
                isIncidentSubmitted = true
            )
        },
        onFailure = { e ->
            val currentState = uiStateFlow.value as IncidentInfoUiState.Success
            savedStateHandle[KEY_INCIDENT_INFO_UI_STATE] = currentState.copy(
                isLoading = false,
                isIncidentSubmitted = false,
                submissionError = SubmissionError(
                    errorMessageId = R.string.pown_internal_error,
                    id = UUID.randomUUID()
                )
            )
        }
    )
}
