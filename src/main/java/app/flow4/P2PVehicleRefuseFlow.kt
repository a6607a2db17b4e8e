/*
 * Asks BottomSheetNavigator.showIfAbsent for the RefuseSecuredPaymentFragment sheet. It hands a
 * ScreenFactory a fixed number and this flow, which carries the agreement id and navigator.
 */
package app.flow4

import androidx.fragment.app.FragmentManager
import app.feature.securedpayment.RefuseSecuredPaymentNavigator
import app.navigation2.BottomSheetNavigator
import app.screen.ScreenFactory

data class P2PVehicleRefuseFlow(
    val agreementId: String,
    val navigator: RefuseSecuredPaymentNavigator
) : NavigationFlow(), FragmentFlow {
    override fun show(manager: FragmentManager) {
        BottomSheetNavigator.showIfAbsent(
            manager,
            "RefuseSecuredPaymentFragment",
            ScreenFactory(7, this)
        )
    }
}
