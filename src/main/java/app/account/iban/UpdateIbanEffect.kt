/*
 * Turns one update state into a one-shot UI reaction. Updated runs the success callback,
 * UpdateError shows an error-coloured snackbar, and every other state does nothing.
 */
package app.account.iban

import android.content.res.Resources
import fr.ixvator.ixbevel.iban.update.UpdateIbanViewModel
import fr.ixvator.ixbevel.iban.update.entities.UpdateIbanError
import app.snackbar.SnackbarHostState
import app.snackbar.SemanticColor

internal class UpdateIbanEffect(
    private val state: UpdateIbanViewModel.UpdateIbanState,
    private val onUpdateSuccess: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val resources: Resources,
) {

    suspend operator fun invoke() {
        when (state) {
            UpdateIbanViewModel.UpdateIbanState.Updated -> {
                onUpdateSuccess()
            }

            is UpdateIbanViewModel.UpdateIbanState.UpdateError -> {
                snackbarHostState.showSnackbar(
                    resources.getString(
                        when (state.error) {
                            UpdateIbanError.Network -> R.string.account_iban_update_error_network
                            UpdateIbanError.Technical -> R.string.account_iban_update_error_technical
                        }
                    ),
                    semanticColor = SemanticColor.Error,
                )
            }

            else -> {
            }
        }
    }

}
