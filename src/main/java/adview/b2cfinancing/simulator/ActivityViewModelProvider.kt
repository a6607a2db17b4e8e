/*
 * Hands out the host activity's ViewModel parts on demand. Branch 0 returns the activity's
 * ViewModelStore and any other branch returns its default factory; requireActivity throws if the
 * fragment is not attached.
 */
package adview.b2cfinancing.simulator

import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.simulator.AdViewB2cFinancingSimulatorFragment

class ActivityViewModelProvider(
    private val fragment: AdViewB2cFinancingSimulatorFragment,
    private val branch: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (branch) {
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
