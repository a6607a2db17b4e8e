/*
 * Function object returning one of the activity's view-model plumbing objects, read at each invoke
 * rather than captured at construction, according to lookupType.
 */
package orderdetails2

import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity

class ActivityViewModelLookup(
    val activity: ProOrderDetailsActivity,
    // 0: provider factory, 1: view model store, otherwise: creation extras
    val lookupType: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (lookupType) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }

}
