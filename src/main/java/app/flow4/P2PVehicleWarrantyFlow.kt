package app.flow4

import androidx.fragment.app.FragmentManager
import app.util.placeholder.PayinRedirectionFragmentFactory
import fr.ixvator.features.daltador.PayinEntryPoint
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

/**
 * Launch the Warranty Payin Redirection (displayed in a dialog fragment)
 *
 * @param agreementId ID of the agreement for the warranty payin
 * @param navigator the navigator used to create the fragment.
 */
data class P2PVehicleWarrantyFlow(
    private val agreementId: String,
    private val navigator: PayinRedirectionFragmentFactory,
) : NavigationFlow(), FragmentFlow {
    override fun show(manager: FragmentManager) {
        val tag = "PayinRedirectionHandlerFragment"

        // Returning when a fragment with this tag already exists keeps a repeated call, such as a
        // double tap, from stacking a second payin dialog.
        if (manager.findFragmentByTag(tag) != null) return

        val entryPoint = PayinEntryPoint.SelectWarranty
        val originScreen = P2PVehicleEntryPoint.MESSAGING

        // The entry point and origin are fixed: this flow always opens warranty selection from
        // messaging, never for gas.
        navigator.createFragment(agreementId, entryPoint, originScreen, isGas = false)
            .show(manager, tag)
    }
}
