/*
 * Returns an activity view-model object by kind: 0 the default factory, 1 the view-model store,
 * otherwise the default creation extras.
 */
package app.ui.coroutines

import fr.ixvator.features.dorvovel.ui.RefundActivity

class RefundViewModelSource(
    private val activity: RefundActivity,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
