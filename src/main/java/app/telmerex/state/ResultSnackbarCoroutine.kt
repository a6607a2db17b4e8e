/*
 * Sends one snackbar side effect, chosen by variant, through the inner viewModel of the TelmeRex
 * view model. Variant 0 sends the contact error message in the Error color. Any other value sends
 * the contact success message in the Success color.
 */
package app.telmerex.state

import app.snackbar.SemanticColor
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.features.telmerex.R
import fr.ixvator.features.telmerex.TelmeRexViewModel

internal class ResultSnackbarCoroutine(
    private val variant: Int,
    private val viewModel: TelmeRexViewModel
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                // Both messages are built with no format arguments, hence emptyList().
                viewModel.viewModel.send(
                    ShowSnackbarEvent(
                        StringIdTextResource(R.string.contact_error_snackbar, emptyList()),
                        SemanticColor.Error
                    )
                )
            }

            else -> {
                viewModel.viewModel.send(
                    ShowSnackbarEvent(
                        StringIdTextResource(R.string.contact_success_snackbar, emptyList()),
                        SemanticColor.Success
                    )
                )
            }
        }
    }
}
