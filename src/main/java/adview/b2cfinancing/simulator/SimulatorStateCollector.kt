/*
 * Reads the current listener state once per run and acts on it through the fragment's financing
 * view model. Branch 0 forwards the state to onStateChanged. Any other branch triggers the
 * financing button click directly.
 */
package adview.b2cfinancing.simulator

import app.compose.runtime.ComposeState
import app.financing.contact.FullSimulatorAvailable
import app.financing.contact.LightSimulatorAvailable
import app.financing.contact.SimulatorError
import app.financing.contact.SimulatorIdle
import app.financing.contact.SimulatorListener
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.simulator.AdViewB2cFinancingSimulatorFragment
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder

class SimulatorStateCollector(
    private val fragment: AdViewB2cFinancingSimulatorFragment,
    private val stateFlow: ComposeState<SimulatorListener>,
    private val branch: Int,
) {
    suspend fun run() {
        when (branch) {
            0 -> {
                // Every listed case makes the same call, so only the type check differs between
                // them.
                when (val state = stateFlow.value) {
                    is FullSimulatorAvailable -> fragment.financingViewModel.onStateChanged(state)
                    is LightSimulatorAvailable -> fragment.financingViewModel.onStateChanged(state)
                    SimulatorIdle, SimulatorError -> fragment.financingViewModel.onStateChanged(state)
                }
            }
            else -> {
                val financingViewModel = fragment.financingViewModel
                // This is true only for FullSimulatorAvailable; LightSimulatorAvailable and every
                // other state give false.
                val fullSimulatorAvailable = stateFlow.value is FullSimulatorAvailable
                // Running inside the view model's scope gives access to its scope and adStore
                // properties.
                with(
                    financingViewModel
                ) {
                    scope.handleFinancingButtonClick(
                        (adStore as AdViewDynamicStoreHolder).ad,
                        fullSimulatorAvailable,
                    )
                }
            }
        }
    }
}
