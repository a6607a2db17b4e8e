/*
 * Submits the dispute description for the purchase. It first marks the form as loading, then
 * stores the outcome under the handle key that feeds formState.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import holder.SubmitResult
import java.util.UUID

internal suspend fun DisputeOpeningFormViewModel.submitDisputeForm() {
    // Call this only while the form content is shown; any other state makes these casts throw
    // ClassCastException.
    val uiState = formState.value as DisputeOpeningFormUiState.DisputeOpeningFormContent

    savedStateHandle["handle:purchase_incident_contact_form_ui_state"] =
        uiState.copy(
            isLoading = true,
            disputeOpening = null
        )

    val disputeOpeningState =
        disputeRepository.fetchItem(
            purchaseId = purchaseId,
            disputeDescription = (formState.value as DisputeOpeningFormUiState.DisputeOpeningFormContent)
                .disputeDescription.description
        ).fold(
            onSuccess = {
                when (it) {
                    // An already reported purchase replaces the form with a separate state instead
                    // of a copy of it.
                    SubmitResult.AlreadyReported -> DisputeOpeningFormUiState.FormAlreadyReported
                    SubmitResult.Accepted -> {
                        // Rereads the current value after the suspend call, so edits made while
                        // waiting are kept.
                        val data = (formState.value as DisputeOpeningFormUiState.DisputeOpeningFormContent)
                        data.copy(
                            isLoading = false,
                            disputeOpening = DisputeOpening.Success
                        )
                    }
                }
            },
            onFailure = {
                val data = (formState.value as DisputeOpeningFormUiState.DisputeOpeningFormContent)
                data.copy(
                    isLoading = false,
                    disputeOpening = DisputeOpening.Error(UUID.randomUUID())
                )
            }
        )

    // Every outcome ends loading. Each failure gets a fresh UUID, so a repeated failure still
    // differs from the previous value and is emitted.
    savedStateHandle["handle:purchase_incident_contact_form_ui_state"] = disputeOpeningState

}
