/*
 * Compose-hosted screen: after the base class setup in super.onCreate, the whole UI is drawn by
 * BuyerAcceptDenyOfferContent, which receives the activity itself.
 */
package fr.ixvator.features.f2fnegotiation.ui.buyeracceptdenyoffer

import Qz.BuyerAcceptDenyOfferContent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.obsadex.MultiActivityBase

/**
 * Accept Or Deny Offer Buyer Screen
 */
class BuyerAcceptDenyOfferActivity : MultiActivityBase(27) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            BuyerAcceptDenyOfferContent(this)
        }
    }
}
