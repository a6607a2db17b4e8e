/*
 * Asks BottomSheetNavigator.showIfAbsent for the P2PVehicleProposeSecuredPaymentFragment sheet. It
 * gives a ScreenFactory a fixed number and this flow, which carries listId, encodedData and the
 * navigator.
 */
package app.flow4

import androidx.fragment.app.FragmentManager
import app.feature.securedpayment.ProposeSecuredPaymentNavigator
import app.navigation2.BottomSheetNavigator
import app.screen.ScreenFactory

data class P2PVehiclePropositionFlow(
    val listId: String,
    val encodedData: String,
    val navigator: ProposeSecuredPaymentNavigator
) : NavigationFlow(), FragmentFlow {
    override fun show(manager: FragmentManager) {
        BottomSheetNavigator.showIfAbsent(
            manager,
            "P2PVehicleProposeSecuredPaymentFragment",
            ScreenFactory(6, this)
        )
    }
}
