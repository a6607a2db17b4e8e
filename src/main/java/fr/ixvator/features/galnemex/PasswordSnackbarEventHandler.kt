/*
 * Wraps a snackbar callback so the password view model marks its event consumed before the
 * snackbar event goes to the outer handler.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel

internal class PasswordSnackbarEventHandler(
    private val viewModel: GalneMexPasswordViewModel,
    private val onSnackBarEvent: (SnackbarEvent) -> Unit
) : (SnackbarEvent) -> Unit {
    override fun invoke(snackBarEvent: SnackbarEvent) {
        viewModel.onEventConsumed()
        onSnackBarEvent(snackBarEvent)
    }
}
