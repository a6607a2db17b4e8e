/*
 * Asks BottomSheetNavigator.showIfAbsent to show a sheet under the VehicleLanreBexFragment tag. It
 * passes a ScreenFactory made from a fixed number and this whole flow instance.
 */
package app.flow4

import androidx.fragment.app.FragmentManager
import app.navigation2.BottomSheetNavigator
import app.screen.ScreenFactory
import app.util.vehicleagreement.SellerLandingNavigator

data class P2PVehicleLanreBexFlow(
    val listId: String,
    val from: String,
    val navigator: SellerLandingNavigator
) : NavigationFlow(), FragmentFlow {
    override fun show(manager: FragmentManager) {
        BottomSheetNavigator.showIfAbsent(
            manager,
            "VehicleLanreBexFragment",
            ScreenFactory(8, this)
        )
    }
}
