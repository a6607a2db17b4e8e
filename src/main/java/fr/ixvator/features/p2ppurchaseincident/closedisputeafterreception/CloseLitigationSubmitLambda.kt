/*
 * Runs the purchase sync through the view model's repository and stores the resulting UI state
 * under STATE_KEY in the saved state handle. The view model's uiState flow reads that same key, so
 * this write is what the screen observes.
 */
package fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception

import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel.Companion.STATE_KEY
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel.SubmissionError
import outcome.Failure
import app.outcome.Outcome.Success
import java.util.UUID

internal suspend fun DradeRixCloseDisputeAfterReceptionViewModel.submitCloseLitigation() {
    // Each branch copies the current state, so fields not set here keep their values. Loading is
    // cleared in both branches.
    savedStateHandle[STATE_KEY] =
        when (repository.syncItem(purchaseId)) {
            is Success -> {
                uiState.value.copy(
                    isCloseLitigationLoading = false,
                    isCloseLitigationSuccess = true,
                    isCloseLitigationFailure = null,
                )
            }

            is Failure -> {
                // A new random UUID makes each failure unequal to the one before it. Because
                // StateFlow ignores equal values, two failures in a row still emit a new state.
                uiState.value.copy(
                    isCloseLitigationLoading = false,
                    isCloseLitigationSuccess = false,
                    isCloseLitigationFailure = SubmissionError(UUID.randomUUID())
                )
            }
        }
}
