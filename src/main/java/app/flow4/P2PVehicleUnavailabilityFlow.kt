/*
 * Asks BottomSheetNavigator.showIfAbsent for the ConfirmVehicleUnavailabilityFragment sheet. It
 * hands a ScreenFactory a fixed number and this flow, which carries the agreement id and
 * navigator.
 */
package app.flow4

import androidx.fragment.app.FragmentManager
import app.feature.securedpayment.ConfirmUnavailabilityDialogFactory
import app.navigation2.BottomSheetNavigator
import app.screen.ScreenFactory

data class P2PVehicleUnavailabilityFlow(
    val agreementId: String,
    val navigator: ConfirmUnavailabilityDialogFactory
) : NavigationFlow(), FragmentFlow {
    override fun show(manager: FragmentManager) {
        BottomSheetNavigator.showIfAbsent(
            manager,
            "ConfirmVehicleUnavailabilityFragment",
            ScreenFactory(9, this)
        )
    }
}
