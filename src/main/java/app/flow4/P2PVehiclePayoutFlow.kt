/*
 * Asks BottomSheetNavigator.showIfAbsent for the MainPayoutFragment sheet. It passes a
 * ScreenFactory holding a fixed number and this flow, so the factory receives the agreement id and
 * navigator values.
 */
package app.flow4

import androidx.fragment.app.FragmentManager
import app.navigation2.BottomSheetNavigator
import app.screen.ScreenFactory
import app.cyvaza.PayoutNavigator

data class P2PVehiclePayoutFlow(
    val agreementId: String,
    val navigator: PayoutNavigator
) : NavigationFlow(), FragmentFlow {
    override fun show(manager: FragmentManager) {
        BottomSheetNavigator.showIfAbsent(
            manager,
            "MainPayoutFragment",
            ScreenFactory(5, this)
        )
    }
}
