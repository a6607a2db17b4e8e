/*
 * Supplies one of the activity's view-model objects on each call.
 */
package app.kyc.contract

import fr.ixvator.features.subscriptions.packages.PackagesActivity

internal class ActivityViewModelSource(
    private val activity: PackagesActivity,
    private val kind: Int,
) : Function0<Any> {
    /**
     * Kind 0 yields the factory, 1 the store, and anything else the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
