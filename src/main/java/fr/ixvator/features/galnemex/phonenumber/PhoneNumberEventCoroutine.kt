/*
 * Performs the one side effect that matches the event of a phone-number state snapshot.
 * VerifyPhoneNumber passes its credential and request ids to the verification callback.
 * NetworkError and TechnicalError each show an error-styled snackbar with a localized message.
 * After any of these, onFinished runs so the caller can mark the event as handled.
 */
package fr.ixvator.features.galnemex.phonenumber

import android.content.res.Resources
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberState.Event.NetworkError
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberState.Event.None
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberState.Event.TechnicalError
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberState.Event.VerifyPhoneNumber

internal class PhoneNumberEventCoroutine(
    private val state: GalneMexPhoneNumberState,
    private val onVerifyPhoneNumber: (
        credentialId: String,
        requestId: String,
    ) -> Unit,
    private val showAlert: (message: SnackbarVisualsImpl) -> Unit,
    private val resources: Resources,
    private val onFinished: () -> Unit,
) {
    operator fun invoke() {
        when (val block = state.event) {
            None -> {
                // Returns before onFinished, so an empty event triggers no callback.
                return
            }
            is VerifyPhoneNumber -> {
                onVerifyPhoneNumber(block.credentialId, block.requestId)
            }
            NetworkError -> {
                showAlert(
                    SnackbarVisualsImpl(
                        message = resources.getString(R.string.account_pro_network_error),
                        style = SemanticColor.Error,
                    ),
                )
            }
            TechnicalError -> {
                showAlert(
                    SnackbarVisualsImpl(
                        message = resources.getString(R.string.account_pro_unknow_error),
                        style = SemanticColor.Error,
                    ),
                )
            }
        }
        // Reached only after a non-None event has been handled.
        onFinished()
    }
}
