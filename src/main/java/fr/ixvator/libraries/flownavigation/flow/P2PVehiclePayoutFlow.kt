package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.cyvaza.MainPayoutNavigator

/**
 * Represents the flow to navigate to the P2P vehicle payout screen.
 */
public data class P2PVehiclePayoutFlow(
    @JvmField val agreementId: String,
    @JvmField val navigator: MainPayoutNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    /**
     * comesFromReview is always false here, so the payout screen is opened as if not reached from
     * a review step.
     */
    override fun startActivity(context: Context) {
        context.startActivity(navigator.newIntent(context, agreementId, comesFromReview = false))
    }
}
