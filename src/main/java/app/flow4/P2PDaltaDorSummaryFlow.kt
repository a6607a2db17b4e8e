/*
 * Shows the pay-in redirection fragment for an agreement from messaging. It is fixed to the
 * ShowIban entry point, with secured-payment delivery turned off.
 */
package app.flow4

import androidx.fragment.app.FragmentManager
import app.util.placeholder.PayinRedirectionFragmentFactory
import fr.ixvator.features.daltador.PayinEntryPoint
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

data class P2PDaltaDorSummaryFlow(
    val agreementId: String,
    val navigator: PayinRedirectionFragmentFactory
) : NavigationFlow(), FragmentFlow {
    override fun show(manager: FragmentManager) {
        // The lookup tag and the show tag must stay the same string, or this guard would never
        // find the shown fragment and would add duplicates.
        if (manager.findFragmentByTag("PayinRedirectionHandlerFragment") == null) {
            navigator
                .createFragment(
                    agreementId = agreementId,
                    payInEntryPoint = PayinEntryPoint.ShowIban,
                    entryPoint = P2PVehicleEntryPoint.MESSAGING,
                    deliveryWithSecuredPayment = false
                )
                .show(manager, "PayinRedirectionHandlerFragment")
        }
    }
}
