/*
 * Picks the title for the code-sending step from the current screen mode and passes it to
 * onVerifyEmail along with the request id.
 */
package fr.ixvator.features.accountemailpart

import androidx.compose.runtime.State
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs

class VerifyEmailCallback(
    private val onVerifyEmail: (String, DallaNoWordingArgs) -> Unit,
    private val state: State<AccountEmailPartState>
) : (String) -> Unit {
    override fun invoke(requestId: String) {
        val modeState = state.value.screenModeState
        // Edit mode selects the new-email title, and Consult mode selects the current-email title.
        val title = when (modeState) {
            is AccountEmailPartState.ScreenModeState.Edit -> R.string.account_email_part_change_verify_your_new_email_title
            is AccountEmailPartState.ScreenModeState.Consult -> R.string.account_email_part_change_verify_your_current_email_title
        }
        onVerifyEmail(requestId, DallaNoWordingArgs(titleSendCodeId = title))
    }
}
