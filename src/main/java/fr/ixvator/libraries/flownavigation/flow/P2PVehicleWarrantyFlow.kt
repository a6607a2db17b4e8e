package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.daltador.PayinEntryPoint
import fr.ixvator.features.daltador.PayinRedirectionHandlerNavigator
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

/**
 * The navigation flow represents a navigation to the warranty feature of the P2P vehicle
 *
 * @property agreementId the agreement id
 * @property navigator The navigator used to open the P2P vehicle warranty selection.
 */
data class P2PVehicleWarrantyFlow(
    val agreementId: String,
    val navigator: PayinRedirectionHandlerNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    /**
     * Opens the pay-in redirection handler, with SelectWarranty choosing which pay-in step is
     * shown.
     */
    override fun startActivity(context: Context) {
        // The two entry points mean different things: entryPoint picks the pay-in step, and
        // entryPointFeature records MESSAGING as the source for tracking. Keep them separate.
        context.startActivity(
            navigator.newIntent(
                context = context,
                agreementId = agreementId,
                entryPoint = PayinEntryPoint.SelectWarranty,
                entryPointFeature = P2PVehicleEntryPoint.MESSAGING
            )
        )
    }
}
