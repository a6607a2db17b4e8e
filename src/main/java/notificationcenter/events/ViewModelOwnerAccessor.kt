/*
 * Supplies the activity's ViewModel factory, store or creation extras depending on kind. Kinds 0
 * and 3 return the factory, 1 and 4 return the store, and 2 and any other kind return the extras.
 */
package notificationcenter.events

import fr.ixvator.features.dalbevia.ui.payment.DalbeViaMethodActivity

class ViewModelOwnerAccessor(
    private val activity: DalbeViaMethodActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
