/*
 * Handles landing events for a VehicleLanreBexFragment: collect launches a SuspendDispatchLambda
 * bound to the fragment, and onEvent dismisses the fragment, first showing a generic error modal
 * for Badge.
 */
package app.lanrebex

import app.errormodal.ErrorModalStyle
import app.events2.SuspendDispatchLambda
import app.ui.support.DissociateAccountUi
import fr.ixvator.features.daltador.ui.landing.VehicleLanreBexFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LandingEventCollector(private val fragment: VehicleLanreBexFragment) {
    suspend fun collect(scope: CoroutineScope) {
        // launch returns immediately, so collect does not wait for the block; the block lives and
        // is cancelled with the given scope.
        scope.launch(block = SuspendDispatchLambda(28, null, fragment))
    }

    suspend fun onEvent(event: DashboardStatsSource) {
        when (event) {
            AdRegionContinuation -> fragment.dismiss()
            Badge -> {
                // Without an attached activity the modal is skipped, but the dismiss below still
                // runs.
                fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                    DissociateAccountUi.showGenericErrorModal(
                        supportFragmentManager = fragmentManager,
                        style = ErrorModalStyle.Modal
                    )
                }
                fragment.dismiss()
            }
        }
    }
}
