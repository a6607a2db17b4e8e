/*
 * Turns one state event into its side effect. A Success event goes to the private or professional
 * callback, chosen by its account type. A network or technical error shows a long error snackbar
 * with its own message string. None returns at once. The when covers every event kind, so adding a
 * new event kind means adding a branch here.
 */
package fr.ixvator.features.accountcreationtypeselection

import E0.P4_2
import app.accounttype.AccountMode
import android.content.res.Resources
import app.snackbar.SemanticColor
import snackbar.SnackbarController

/**
 * Dispatches [event] to the matching account callback or shows an error snackbar, then calls [onFinished].
 * Nothing happens for [AccountCreationTypeSelectionState.Event.None].
 */
suspend fun AccountCreationTypeSelectionEventEffect(
    event: AccountCreationTypeSelectionState.Event,
    onPrivateAccount: (AccountCreationTypeSelectionState.Event) -> Unit,
    onProfessionalAccount: (AccountCreationTypeSelectionState.Event) -> Unit,
    resources: Resources,
    snackbarController: SnackbarController,
    onFinished: () -> Unit
) {
    when (event) {
        is AccountCreationTypeSelectionState.Event.Success -> when (event.accountType) {
            // The success subtype (Classic, SocialLogin or ExistingEmail) plays no part here. Only
            // accountType picks the callback, and the whole event is passed on unchanged.
            AccountMode.PrivateAccount -> onPrivateAccount(event)
            AccountMode.ProfessionalAccount -> onProfessionalAccount(event)
        }

        is AccountCreationTypeSelectionState.Event.NetworkError ->
            snackbarController.showSnackbar(
                text = resources.getString(R.string.accountcreation_accountchooser_error_network),
                semanticColor = SemanticColor.Error,
                duration = P4_2.Long
            )

        is AccountCreationTypeSelectionState.Event.TechnicalError ->
            snackbarController.showSnackbar(
                text = resources.getString(R.string.accountcreation_accountchooser_error_technical),
                semanticColor = SemanticColor.Error,
                duration = P4_2.Long
            )

        is AccountCreationTypeSelectionState.Event.None -> return
    }
    // Reached after any branch except None, including both error snackbars, so onFinished runs for
    // errors as well as successes.
    onFinished()
}
