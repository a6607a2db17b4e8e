package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.cyvaza.TransferNegotiationNavigator

/**
 * The navigation flow represents a navigation to the transfer feature of the P2P vehicle
 *
 * @property agreementId the agreement id
 * @property navigator The navigator used to open the transfer negotiation.
 */
data class P2PVehicleTransferFlow(
    val agreementId: String,
    val navigator: TransferNegotiationNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    /**
     * Opens the transfer negotiation for one agreement. agreementId is the only value passed on,
     * so the feature must resolve everything else from that id.
     */
    override fun startActivity(context: Context) {
        context.startActivity(
            navigator.newIntent(
                context = context,
                agreementId = agreementId
            )
        )
    }
}
