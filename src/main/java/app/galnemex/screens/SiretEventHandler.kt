package app.galnemex.screens

import app.snackbar.SnackbarVisualsImpl
import fr.ixvator.features.galnemex.company.CompanyArgs
import fr.ixvator.features.galnemex.siret.GalneMexSiretState
import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel

/**
 * Handles SIRET screen events: clears the pending SIRET event, then forwards the company args
 * (mode 0) or the snackbar (any other mode) to the callback.
 */
internal class SiretEventHandler(
    private val viewModel: GalneMexSiretViewModel,
    private val onEvent: (Any) -> Unit,
    private val mode: Int,
) : Function1<Any, Unit> {

    /**
     * The event is cast by mode, so a wrong type for the mode throws ClassCastException.
     */
    override fun invoke(event: Any) {
        when (mode) {
            0 -> {
                val args = event as CompanyArgs
                // The SIRET event is cleared before forwarding so it is not handled twice if the
                // callback causes recomposition.
                viewModel.saveState(
                    viewModel.state.value.copy(
                        siretEvent = GalneMexSiretState.SiretEvent.None,
                    ),
                )
                onEvent(args)
            }
            else -> {
                val snackbar = event as SnackbarVisualsImpl
                viewModel.saveState(
                    viewModel.state.value.copy(
                        siretEvent = GalneMexSiretState.SiretEvent.None,
                    ),
                )
                onEvent(snackbar)
            }
        }
    }
}
