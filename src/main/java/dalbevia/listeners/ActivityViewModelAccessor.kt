/*
 * Exposes one part of the pickup-code activity's view model setup through a no-argument function.
 */
package dalbevia.listeners

import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeActivity

public class ActivityViewModelAccessor(
    private val activity: LanmeTraPickupCodeActivity,
    private val kind: Int,
) : Function0<Any> {
    /**
     * Kind 0 gives the factory and 1 the store; any other value, negative included, gives the
     * creation extras.
     */
    public override operator fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
