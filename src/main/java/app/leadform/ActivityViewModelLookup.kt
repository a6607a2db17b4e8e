/*
 * Returns one of three ViewModel-related values from a RealEstateActivity, chosen by the selector
 * number.
 */
package app.leadform

import fr.ixvator.features.realestate.RealEstateActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelLookup(
    val activity: RealEstateActivity,
    val selector: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * Selector 0 gives the factory, 1 gives the store, and any other value gives the creation
     * extras.
     */
    override fun invoke(): Any { return when (selector) { 0 -> activity.defaultViewModelProviderFactory; 1 -> activity.viewModelStore; else -> activity.defaultViewModelCreationExtras } }
}
