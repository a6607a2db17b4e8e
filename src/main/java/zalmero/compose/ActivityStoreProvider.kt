/*
 * Supplies the map activity's view-model factory, store or creation extras, picked by index, each
 * time it is invoked.
 */
package zalmero.compose

import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapActivity

class ActivityStoreProvider(
    val activity: ShowPickupPointsMapActivity,
    val index: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
