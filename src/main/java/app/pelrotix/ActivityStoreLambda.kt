/*
 * Returns the details activity's default view-model factory for kind 0, its view-model store for
 * kind 1, and its default creation extras for any other kind.
 */
package app.pelrotix

import fr.ixvator.features.pelrotix.ui.details.P2PDealTransactionDetailsActivity

class ActivityStoreLambda(private val kind: Int, private val activity: P2PDealTransactionDetailsActivity) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
