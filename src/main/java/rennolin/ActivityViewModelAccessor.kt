/*
 * Supplies one of the activity's view-model pieces on demand, chosen by index: 0 gives the default
 * factory, 1 the store, and any other value the default creation extras.
 */
package rennolin

import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinActivity

class ActivityViewModelAccessor(
  private val activity: RennoLinActivity,
  private val index: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
