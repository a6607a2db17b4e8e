/*
 * Suspending extension that runs the conformity validation for the ViewModel's purchase. It moves
 * the ConformityValidation part of the stored PurchaseInfo from loading to one of three ends:
 * success, not validated, or an error.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationViewModel.Companion.KEY_SAVED_STATE_HANDLE
import java.util.UUID
import order.ConformityResult
import app.outcome.Outcome

internal suspend fun ConformityValidationViewModel.validateConformityCoroutine() {
    // Marks loading by copying the current PurchaseInfo with a new ConformityValidation, which
    // drops any earlier success or error flags.
    savedStateHandle[KEY_SAVED_STATE_HANDLE] = (uiState.value as? ConformityValidationUiState.PurchaseInfo)
        ?.copy(conformityValidation = ConformityValidation(isLoading = true))

    // Suspends until the repository answers; the loading state stays in place meanwhile.
    when (val outcome = conformityValidationRepository.validateConformity(purchaseId = purchaseId)) {
        is Outcome.Success -> when (val result = outcome.data) {
            // Each update reads uiState.value again, so any change made to PurchaseInfo during the
            // call is kept.
            ConformityResult.Validated -> {
                savedStateHandle[KEY_SAVED_STATE_HANDLE] = (uiState.value as? ConformityValidationUiState.PurchaseInfo)
                    ?.copy(conformityValidation = ConformityValidation(isSuccessful = true))
            }
            // A successful call can still end as not validated; this is shown through haveErrors
            // rather than the error field.
            ConformityResult.NotValidated -> {
                savedStateHandle[KEY_SAVED_STATE_HANDLE] = (uiState.value as? ConformityValidationUiState.PurchaseInfo)
                    ?.copy(conformityValidation = ConformityValidation(haveErrors = true))
            }
        }

        is Outcome.Failure -> {
            // A random UUID gives each failure its own id, so two failures with the same message
            // still differ.
            savedStateHandle[KEY_SAVED_STATE_HANDLE] = (uiState.value as? ConformityValidationUiState.PurchaseInfo)
                ?.copy(
                    conformityValidation = ConformityValidation(
                        purchaseValidationError = ConformityValidationError(
                            errorId = UUID.randomUUID(),
                            errorMessageRes = R.string.p2p_message_unknown_error
                        )
                    )
                )
        }
    }
}
