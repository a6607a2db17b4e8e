/*
 * Forwards a snackbar event to the given handler, after first marking the account-creator view
 * model's event consumed.
 */
package fr.ixvator.features.galnemex

class AccountCreatorSnackBarEventAction(
    private val accountCreatorViewModel: GalneMexAccountCreatorViewModel,
    private val onSnackBarEvent: (SnackbarEvent) -> Unit,
) : (SnackbarEvent) -> Unit {
    override fun invoke(event: SnackbarEvent) {
        accountCreatorViewModel.onEventConsumed()
        onSnackBarEvent(event)
    }
}
