package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.navigation.p2psellerpromise.P2PSellerPromiseNavigator

/**
 * Represents a navigation flow for seller promise on P2P transaction.
 *
 * This [NavigationFlow] class provides all the necessary information for the
 * [fr.ixvator.navigation.p2psellerpromise.P2PSellerPromiseNavigator]
 * to open the seller promise screen.
 */
data class SellerPromiseFlow(
    val adId: String,
    val messagingData: String
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    /**
     * Both values are forwarded unchanged, and messagingData stays in the encoded form read from
     * the uri.
     */
    override fun startActivity(context: Context) {
        context.startActivity(
            P2PSellerPromiseNavigator().newIntent(
                context = context,
                adId = adId,
                messagingData = messagingData
            )
        )
    }
}
