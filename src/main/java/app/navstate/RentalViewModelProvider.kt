/*
 * Function object that returns one of the activity's view-model objects, chosen by kind.
 */
package app.navstate

import fr.ixvator.features.realestaterentalprofilesharing.ui.RealEstateRentalProfileSharingActivity

public class RentalViewModelProvider(
    public val activity: RealEstateRentalProfileSharingActivity,
    public val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // 0 yields the factory and 1 the store. Any other value, such as 2 or -1, yields the
        // creation extras.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
