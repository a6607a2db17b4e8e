package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.daltador.PayinEntryPoint
import fr.ixvator.features.daltador.PayinRedirectionHandlerNavigator
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

/**
 * Represents the flow to navigate to the P2P vehicle agreement summary, showing the IBAN step.
 */
public data class P2PDaltaDorSummaryFlow(
    @JvmField val agreementId: String,
    @JvmField val navigator: PayinRedirectionHandlerNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    /**
     * The summary always opens on the IBAN step with a MESSAGING entry point; other
     * PayinEntryPoint values are never used from this flow.
     */
    override fun startActivity(context: Context) {
        context.startActivity(
            navigator.newIntent(context, agreementId, PayinEntryPoint.ShowIban, P2PVehicleEntryPoint.MESSAGING)
        )
    }
}
