/*
 * Returns, by index, one of the three objects a ViewModel lookup takes from the activity: 0 gives
 * the default factory, 1 the store, and any other index the creation extras.
 */
package warranty.selection

import fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyActivity

class ActivityProviderGetter(
    private val activity: SelectWarrantyActivity,
    private val index: Int
) : Function0<Any> {
    override operator fun invoke(): Any {
        return when (index) {
            0 -> {
                activity.defaultViewModelProviderFactory
            }
            1 -> {
                activity.viewModelStore
            }
            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
