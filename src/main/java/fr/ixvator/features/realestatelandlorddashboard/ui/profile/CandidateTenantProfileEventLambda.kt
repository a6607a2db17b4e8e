/*
 * Turns the state's pending event into at most one UI action, which is opening a document URL,
 * showing an error snackbar or asking for a challenge id. It then always calls onFinished.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile

import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState

class CandidateTenantProfileEventLambda(
    private val state: CandidateTenantProfileState,
    private val onOpenDocument: (String) -> Unit,
    private val snackbarController: SnackbarHostState,
    private val tenantId: String,
    private val onChallengeIdNeeded: (String) -> Unit,
    private val onFinished: () -> Unit
) {
    suspend operator fun invoke() {
        // The when covers every case of the sealed Event, so a newly added event must be handled
        // here.
        when (state.event) {
            is CandidateTenantProfileState.Event.OpenDocument -> {
                onOpenDocument(state.event.url)
            }
            CandidateTenantProfileState.Event.OpenDocumentError -> {
                snackbarController.showSnackbar(tenantId, semanticColor = SemanticColor.Error)
            }
            is CandidateTenantProfileState.Event.OpenDocumentChallengeIdNeeded -> {
                onChallengeIdNeeded(state.event.requestId)
            }
            is CandidateTenantProfileState.Event.None,
            CandidateTenantProfileState.Event.OpenDocumentCookieInvalid -> {
                /* Do Nothing */
            }
        }
        // Runs after every branch, including None and OpenDocumentCookieInvalid, which do nothing.
        onFinished()
    }
}
