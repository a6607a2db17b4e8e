/*
 * Forwards a snackbar event to the given handler, first marking the Siret view model's event
 * consumed so consumption happens before the handler runs.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel

class SiretSnackBarEventAction(
    private val viewModel: GalneMexSiretViewModel,
    private val onSnackBarEvent: (SnackbarEvent) -> Unit,
) : (SnackbarEvent) -> Unit {
    override fun invoke(snackBarEvent: SnackbarEvent) {
        viewModel.onSiretEventConsumed()
        onSnackBarEvent(snackBarEvent)
    }
}
