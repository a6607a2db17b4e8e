/*
 * Shows the confirm-vehicle-availability dialog for an agreement, entered from messaging. Only the
 * agreement id is passed, with the agreement object left null. The tag check keeps a second call
 * from adding another dialog while one is attached.
 */
package app.flow4

import androidx.fragment.app.FragmentManager
import app.feature.placeholders.ConfirmAvailabilityDialogFactory
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

data class P2PVehicleAvailabilityFlow(
    val agreementId: String,
    val navigator: ConfirmAvailabilityDialogFactory
) : NavigationFlow(), FragmentFlow {
    override fun show(manager: FragmentManager) {
        if (manager.findFragmentByTag("ConfirmVehicleAvailabilityFragment") == null) {
            navigator
                .createConfirmDialog(
                    agreement = null,
                    agreementId = agreementId,
                    from = P2PVehicleEntryPoint.MESSAGING
                )
                .show(manager, "ConfirmVehicleAvailabilityFragment")
        }
    }
}
