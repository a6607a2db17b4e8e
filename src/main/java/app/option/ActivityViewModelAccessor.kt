/*
 * Supplies one of the activity's view model providers on each call, picked by kind.
 */
package app.option

import fr.ixvator.features.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormDispatcherActivity

public class ActivityViewModelAccessor(
    private val activity: P2POblaRexSenderFormDispatcherActivity,
    private val kind: Int,
) : Function0<Any> {
    /**
     * Kind 0 gives the factory, 1 the store, and any other value the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.getDefaultViewModelProviderFactory()
        1 -> activity.getViewModelStore()
        else -> activity.getDefaultViewModelCreationExtras()
    }
}
