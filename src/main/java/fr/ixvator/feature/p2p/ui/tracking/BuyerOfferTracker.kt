/*
 * Sends a Tealium click event for the buyer offer button, built by TealiumUtils from the
 * conversation buyer-offer page name.
 */
package fr.ixvator.feature.p2p.ui.tracking

import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.tracking.tealium.TealiumTagger
import javax.inject.Inject

private const val buyerOfferPage = "messaging::conversation::buyer_offer"

/**
 * Tracker for buyer offers
 */
class BuyerOfferTracker @Inject constructor(
    private val tealiumTagger: TealiumTagger
) {

    fun onOfferButtonPress() = tealiumTagger.send(
        TealiumUtils.getMessagingTealiumClick(buyerOfferPage)
    )
}
