/*
 * Turns an access check on the tenant's documents into a one-shot event that the screen reads from
 * the saved state.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile

import app.outcome.Outcome
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState.Event
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileViewModel.Companion.STATE_KEY

/**
 * Asks for document access and stores the result as a one-shot event on the latest state once
 * the request returns.
 */
internal suspend fun CandidateTenantProfileViewModel.openDocumentCoroutine(
    state: CandidateTenantProfileState,
) {
    val event =
        when (val outcome = documentRepository.checkProAccess(tenantId = state.tenantId)) {
            is Outcome.Success -> {
                val documentUrl = outcome.value.accessibleUrl
                // A direct URL wins. Without one, a request ID asks the screen for a challenge
                // code. With neither, the result counts as an error, the same as a failed call.
                when {
                    documentUrl != null -> Event.OpenDocument(documentUrl = documentUrl)
                    else -> outcome.value.requestId?.let {
                        Event.OpenDocumentChallengeIdNeeded(
                            challengeRequestId = it,
                        )
                    } ?: Event.OpenDocumentError
                }
            }

            is Outcome.Failure -> Event.OpenDocumentError
        }
    savedState[STATE_KEY] = this.state.value?.copy(event = event)
}
