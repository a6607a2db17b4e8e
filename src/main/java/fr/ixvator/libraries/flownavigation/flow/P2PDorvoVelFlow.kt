package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.dorvovel.P2PDorvoVelNavigator

/**
 * Represents the flow to navigate to the P2P vehicle refund screen.
 */
public data class P2PDorvoVelFlow(
    @JvmField val agreementId: String,
    @JvmField val refundNavigator: P2PDorvoVelNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    /**
     * comesFromReview is always false here, so the refund screen is opened as if not reached from
     * a review step.
     */
    override fun startActivity(context: Context) {
        context.startActivity(refundNavigator.newIntent(context, agreementId, comesFromReview = false))
    }
}
