/*
 * Supplies the ViewModelProvider.Factory for the simulator fragment, using the lazily obtained
 * owner's default factory when it has one.
 */
package adview.b2cfinancing.simulator

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.simulator.AdViewB2cFinancingSimulatorFragment

class DefaultFactoryProvider(
    private val fragment: AdViewB2cFinancingSimulatorFragment,
    private val lazyValue: Lazy<ViewModelStoreOwner>,
    private val branch: Int,
) : Function0<ViewModelProvider.Factory> {

    // Both branches resolve the factory the same way.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading lazyValue.value forces the owner to be created. If the owner does not implement
        // HasDefaultViewModelProviderFactory, the safe cast gives null and the fragment's own
        // default factory is used.
        return (lazyValue.value as? HasDefaultViewModelProviderFactory)
            ?.getDefaultViewModelProviderFactory()
            ?: fragment.getDefaultViewModelProviderFactory()
    }
}
