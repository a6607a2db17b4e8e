/*
 * Returns one of the activity's view-model objects: types 0 and 3 give the provider factory, 1 and
 * 4 give the store, and 2 or any other value gives the creation extras.
 */
package app.cyvitra

import fr.ixvator.features.dashboardads.ui.DashboardAdsComposeActivity
import kotlin.jvm.internal.Lambda

/** Supplies the activity's view model factory, store or creation extras, selected by [type]. */
class DashboardAdsViewModelProvider(
    val activity: DashboardAdsComposeActivity,
    val type: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // The property is read on each call, so the result reflects the activity at that moment,
        // not when the provider was built.
        return when (type) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
