/*
 * Applies the same kind switch for CancellationReasonsActivity: 0 gives the factory, 1 the store,
 * and other values the creation extras.
 */
package app.cancellationreasons

import fr.ixvator.features.p2pcancellationreason.CancellationReasonsActivity

class CancellationReasonsViewModelProvider(
    private val activity: CancellationReasonsActivity,
    private val kind: Int,
) :
    Function0<Any> {
    override operator fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
