/*
 * Returns one of the activity's view model dependencies by mode: 0 gives the default factory, 1
 * the view model store, and any other value the default creation extras.
 */
package app.actions7

import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity

class ViewModelOwnerLookup(
    private val host: VehicleAvailabilityBuyerActivity,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> host.defaultViewModelProviderFactory
            1 -> host.viewModelStore
            else -> host.defaultViewModelCreationExtras
        }
    }
}
