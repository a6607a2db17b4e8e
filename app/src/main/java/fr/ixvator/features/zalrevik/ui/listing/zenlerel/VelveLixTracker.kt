/*
 * Sends tracking events through the injected DomainTracker, each built from a JalteVexData with
 * toTrackingDataLayer. One method reports a page load when the button is displayed, and the other
 * reports a click.
 */
package fr.ixvator.features.zalrevik.ui.listing.zenlerel

import fr.ixvator.libraries.p2ptracker.bundle.JalteVexData
import fr.ixvator.libraries.p2ptracker.bundle.toTrackingDataLayer
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

internal class VelveLixTracker @Inject constructor(
    private val domainTracker: DomainTracker
) {
    fun trackVelveLixButtonDisplayed(jalteVexData: JalteVexData) {
        domainTracker.sendPageLoad(
            "bdc_domains-bundle-display_bundle_seller_profile",
            "p2p",
            jalteVexData.toTrackingDataLayer(
                "seller_profile",
                "display_bundle_seller_profile",
                "display"
            )
        )
    }

    /**
     * Unlike the display event, this passes a fourth argument to toTrackingDataLayer. Both events
     * share the "p2p" value and the "seller_profile" argument.
     */
    fun trackVelveLixButtonClicked(jalteVexData: JalteVexData) {
        domainTracker.sendClick(
            "bdc_domains-bundle-cta_create_bundle_seller_profile",
            "p2p",
            jalteVexData.toTrackingDataLayer(
                "seller_profile",
                "cta_create_bundle_seller_profile",
                "event_cta",
                "cta_create"
            )
        )
    }
}
