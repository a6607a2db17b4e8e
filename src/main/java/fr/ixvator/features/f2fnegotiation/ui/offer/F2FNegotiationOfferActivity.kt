/*
 * After the base setup in super.onCreate, the activity hands its entire Compose content to
 * OfferScreenContent and passes itself as the argument.
 */
package fr.ixvator.features.f2fnegotiation.ui.offer

import android.os.Bundle
import androidx.activity.compose.setContent
import app.alritor.BaseComponentActivity
import app.negotiation.sellerpage.OfferScreenContent

/**
 * Offer Screen
 */
public class F2FNegotiationOfferActivity : BaseComponentActivity(1) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            OfferScreenContent(this)
        }
    }
}
