/*
 * Picks the fragment that serves as a ViewModel owner. Branch 0 gives the parent fragment, and any
 * other branch gives the simulator fragment itself.
 */
package adview.b2cfinancing.simulator

import androidx.fragment.app.Fragment
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.simulator.AdViewB2cFinancingSimulatorFragment

class ParentFragmentProvider(
    private val fragment: AdViewB2cFinancingSimulatorFragment,
    private val branch: Int,
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return when (branch) {
            // requireParentFragment throws when there is no parent fragment, so every branch fails
            // without one, including the one that returns the fragment itself.
            0 -> { fragment.requireParentFragment(); fragment.requireParentFragment() }
            else -> { fragment.requireParentFragment(); fragment }
        }
    }
}
