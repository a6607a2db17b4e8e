/*
 * Turns each bundle-page user action into one DomainTracker event, always under feature "p2p" and
 * page hierarchy "bundle_page". The page load goes through sendPageLoad, and every other event
 * goes through sendClick with the NAVIGATION click type. Each event builds its data layer by
 * calling toTrackingDataLayer on a JalteVexData, either the caller's or a fresh default one.
 */
package fr.ixvator.features.velvelix.tracking

import fr.ixvator.libraries.p2ptracker.bundle.JalteVexData
import fr.ixvator.libraries.p2ptracker.bundle.toTrackingDataLayer
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import javax.inject.Inject

/**
 * Holds no state besides the injected DomainTracker, so calls may come in any order and each one
 * sends independently.
 */
class VelveLixTrackerImpl @Inject constructor(
    private val tracker: DomainTracker
) : VelveLixTracker {
    /**
     * This is the only page-load event: eventCategory is "display" and there is no eventAction.
     * Every page string in this class is "bdc_domains-bundle-" followed by its pageName, for
     * example display_bundle_page, so change both together.
     */
    override fun trackBundleCreatePageLoaded(jalteVexData: JalteVexData) {
        tracker.sendPageLoad(
            page = "bdc_domains-bundle-display_bundle_page",
            feature = "p2p",
            dataLayerParams = jalteVexData.toTrackingDataLayer(
                pageHierarchy = "bundle_page",
                pageName = "display_bundle_page",
                eventCategory = "display",
            )
        )
    }

    /**
     * Shares its page and pageName with the make-offer click below; only eventAction "cta_buy"
     * differs between the two.
     */
    override fun trackVelveLixBuyCtaClicked(jalteVexData: JalteVexData) {
        tracker.sendClick(
            page = "bdc_domains-bundle-cta_buy_bundle_page",
            feature = "p2p",
            dataLayerParams = jalteVexData.toTrackingDataLayer(
                pageHierarchy = "bundle_page",
                pageName = "cta_buy_bundle_page",
                eventCategory = "event_cta",
                eventAction = "cta_buy",
            ),
            clickType = DomainTrackingClick.ClickType.NAVIGATION,
        )
    }

    /**
     * Same payload as the buy click except for eventAction "cta_offer"; keep the other fields in
     * step with it.
     */
    override fun trackVelveLixMakeAnOfferClicked(jalteVexData: JalteVexData) {
        tracker.sendClick(
            page = "bdc_domains-bundle-cta_buy_bundle_page",
            feature = "p2p",
            dataLayerParams = jalteVexData.toTrackingDataLayer(
                pageHierarchy = "bundle_page",
                pageName = "cta_buy_bundle_page",
                eventCategory = "event_cta",
                eventAction = "cta_offer",
            ),
            clickType = DomainTrackingClick.ClickType.NAVIGATION,
        )
    }

    /**
     * A default JalteVexData is sent here, so add and remove events carry no bundle-specific
     * values.
     */
    override fun trackAddItemToBundleClicked() {
        tracker.sendClick(
            page = "bdc_domains-bundle-cta_add_article_bundle_page",
            feature = "p2p",
            dataLayerParams = JalteVexData().toTrackingDataLayer(
                pageHierarchy = "bundle_page",
                pageName = "cta_add_article_bundle_page",
                eventCategory = "event_cta",
                eventAction = "cta_add",
            ),
            clickType = DomainTrackingClick.ClickType.NAVIGATION,
        )
    }

    /**
     * Like the add click, this uses a default JalteVexData, so the remove event carries no bundle
     * values either.
     */
    override fun trackRemoveItemFromBundleClicked() {
        tracker.sendClick(
            page = "bdc_domains-bundle-cta_remove_article_bundle_page",
            feature = "p2p",
            dataLayerParams = JalteVexData().toTrackingDataLayer(
                pageHierarchy = "bundle_page",
                pageName = "cta_remove_article_bundle_page",
                eventCategory = "event_cta",
                eventAction = "cta_remove",
            ),
            clickType = DomainTrackingClick.ClickType.NAVIGATION,
        )
    }

    /**
     * Sends the same eventAction "cta_add" as the add button; only the checkbox_ page and pageName
     * separate the top icon from it.
     */
    override fun trackPlusTopIconClicked() {
        tracker.sendClick(
            page = "bdc_domains-bundle-checkbox_add_article_bundle_page",
            feature = "p2p",
            dataLayerParams = JalteVexData().toTrackingDataLayer(
                pageHierarchy = "bundle_page",
                pageName = "checkbox_add_article_bundle_page",
                eventCategory = "event_cta",
                eventAction = "cta_add",
            ),
            clickType = DomainTrackingClick.ClickType.NAVIGATION,
        )
    }

    /**
     * Counterpart of the plus icon with eventAction "cta_remove". It shares that action with the
     * remove button and differs only in page and pageName.
     */
    override fun trackCheckTopIconClicked() {
        tracker.sendClick(
            page = "bdc_domains-bundle-checkbox_remove_article_bundle_page",
            feature = "p2p",
            dataLayerParams = JalteVexData().toTrackingDataLayer(
                pageHierarchy = "bundle_page",
                pageName = "checkbox_remove_article_bundle_page",
                eventCategory = "event_cta",
                eventAction = "cta_remove",
            ),
            clickType = DomainTrackingClick.ClickType.NAVIGATION,
        )
    }
}
