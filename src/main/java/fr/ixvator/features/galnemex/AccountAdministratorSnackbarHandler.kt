/*
 * Handles a snackbar event by telling the view model the event is consumed, then passing the same
 * event on to the supplied onSnackBarEvent callback.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel

internal class AccountAdministratorSnackbarHandler(
    private val viewModel: GalneMexAccountAdministratorViewModel,
    private val onSnackBarEvent: (SnackbarEvent) -> Unit
) : (SnackbarEvent) -> Unit {
    override fun invoke(snackBarEvent: SnackbarEvent) {
        viewModel.onEventConsumed()
        onSnackBarEvent(snackBarEvent)
    }
}
