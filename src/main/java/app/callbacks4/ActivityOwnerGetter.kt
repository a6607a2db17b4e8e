/*
 * Supplies one of three view-model objects from the activity, picked by selector: 0 gives the
 * provider factory, 1 the store, and any other value the creation extras.
 */
package app.callbacks4

import fr.ixvator.features.adview.container.multiple.MultipleAdsActivity

public class ActivityOwnerGetter(private val activity: MultipleAdsActivity, private val selector: Int) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
