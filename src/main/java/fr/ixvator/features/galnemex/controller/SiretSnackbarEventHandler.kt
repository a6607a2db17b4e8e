/*
 * Handles a snackbar event from the SIRET view model by first marking the SIRET event consumed,
 * then passing the event to the snackbar callback.
 */
package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.SnackbarEvent
import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel

private class SiretSnackbarEventHandler(
    private val viewModel: GalneMexSiretViewModel,
    private val onSnackBarEvent: (SnackbarEvent) -> Unit
) : (SnackbarEvent) -> Unit {
    override fun invoke(snackBarEvent: SnackbarEvent): Unit {
        viewModel.onSiretEventConsumed()
        onSnackBarEvent.invoke(snackBarEvent)
    }
}
