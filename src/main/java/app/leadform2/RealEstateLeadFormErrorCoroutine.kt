/*
 * Reads the form's current submit event once and, only when it is an error, shows an
 * error-coloured snackbar. The text depends on the contact action type: brochure and plan
 * downloads each get their own message, and every other listed type gets the default message.
 */
package app.leadform2

import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState
import fr.ixvator.features.realestate.leadform.state.RealEstateLeadFormState
import realestate.lead.ActionType

class RealEstateLeadFormErrorCoroutine(
    private val state: RealEstateLeadFormState,
    private val requestHandler: SnackbarHostState,
    private val brochureMessage: String,
    private val planMessage: String,
    private val defaultMessage: String
) {
    suspend fun run() {
        // The event is read only once per call, so any non-error event returns without showing
        // anything.
        val event = state.submitEvent
        if (event is RealEstateLeadFormState.SubmitEvent.Error) {
            val text = when (event.contactType) {
                ActionType.DOWNLOAD_BROCHURE -> brochureMessage
                ActionType.DOWNLOAD_PLAN -> planMessage
                ActionType.ASK_ADDRESS,
                ActionType.ASK_BROCHURE,
                ActionType.ASK_PLAN,
                ActionType.MORE_INFOS,
                ActionType.MULTI_APPLY -> defaultMessage
            }

            requestHandler.showSnackbar(
                message = text,
                semanticColor = SemanticColor.Error
            )
        }
    }
}
