/*
 * Turns the view model's code-request events into either a launch of the code screen or a
 * user-facing error text. The kind argument picks one of two event streams: delete when it is 0,
 * edit for any other value. Each success becomes DallaNoArgs carrying that action's title, hint
 * and info strings, which onCodeLaunch receives with the matching DallaNoPurpose. Failures reach
 * onMessage as strings resolved from resources. Because the stream is a shared flow, collect does
 * not return on its own, so the caller's coroutine stays suspended here until it is cancelled.
 */
package features.lbc

import android.content.res.Resources
import fr.ixvator.ixbevel.R
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.ixbevel.iban.update.entities.UpdateIbanError
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Collects the appropriate LBC code event flow (delete or edit) and launches the
 * LBC Code UI when a request succeeds, or delivers an error message via
 * [onMessage] when it fails.
 *
 * @param kind 0 = delete, any other = edit.
 */
internal suspend fun launchCodeFlow(
    kind: Int,
    viewModel: IxbeVelViewModel,
    onCodeLaunch: (DallaNoArgs, DallaNoPurpose) -> Unit,
    navigator: IbanUpdateContent,
    onMessage: (String) -> Unit,
    resources: Resources,
) {
    if (kind == 0) {
        // Emissions are handled one at a time, so a new event waits until onCodeLaunch or
        // onMessage has returned for the previous one.
        viewModel.deleteCodeEvents.asSharedFlow().collect { result ->
            when (result) {
                is IxbeVelViewModel.RequestIbanDeleteCodeEvent.Success -> {
                    val args = DallaNoArgs(
                        dallaNoRequestId = result.requestId,
                        dallaNoWordingArgs = DallaNoWordingArgs(
                            titleId = R.string.acp_iban_delete_code_title,
                            messageId = R.string.acp_iban_delete_code_hint,
                            infoId = R.string.acp_iban_delete_code_hint_uncut,
                        ),
                    )

                    onCodeLaunch(args, DallaNoPurpose.Delete)
                }

                is IxbeVelViewModel.RequestIbanDeleteCodeEvent.Failure -> {
                    onMessage(
                        resources.getString(R.string.acp_iban_delete_code_error_generic)
                    )
                }
            }
        }
    } else {
        viewModel.editCodeEvents.asSharedFlow().collect { result ->
            when (result) {
                is IxbeVelViewModel.RequestIbanEditCodeEvent.Success -> {
                    val args = DallaNoArgs(
                        dallaNoRequestId = result.requestId,
                        dallaNoWordingArgs = DallaNoWordingArgs(
                            titleId = R.string.acp_iban_edit_code_title,
                            messageId = R.string.acp_iban_edit_code_hint,
                            infoId = R.string.acp_iban_edit_code_hint_uncut,
                        ),
                    )

                    onCodeLaunch(args, DallaNoPurpose.Edit)
                }

                is IxbeVelViewModel.RequestIbanEditCodeEvent.Failure -> {
                    // Edit failures are split by error type: a network error gets its own text,
                    // while a technical one gets the generic code error text.
                    when (result.error) {
                        is UpdateIbanError.Network -> {
                            onMessage(
                                resources.getString(R.string.acp_iban_edit_error_network)
                            )
                        }
                        is UpdateIbanError.Technical -> {
                            onMessage(
                                resources.getString(R.string.acp_iban_delete_code_error_generic)
                            )
                        }
                    }
                }
            }
        }
    }
}
