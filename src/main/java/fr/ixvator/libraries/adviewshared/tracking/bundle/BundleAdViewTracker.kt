/*
 * Reports bundle analytics for the ad view and the light bundle page through DomainTracker, always
 * on page "p2p". Display events go out as page loads and button taps as clicks. Each event has a
 * fixed step id and a data layer built from the JalteVexData plus a sub-project, type and action,
 * and clicks also carry a CTA type.
 */
package fr.ixvator.libraries.adviewshared.tracking.bundle

import fr.ixvator.core.search.Category
import fr.ixvator.libraries.p2ptracker.bundle.JalteVexData
import fr.ixvator.libraries.p2ptracker.bundle.toTrackingDataLayer
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

class BundleAdViewTracker @Inject constructor(
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase
) {

    /**
     * Suspends to resolve the category data and appends it after the bundle entries, so category
     * keys win on any clash.
     */
    suspend fun trackCreateBundleButtonDisplayed(trackingData: JalteVexData, category: Category) {
        domainTracker.sendPageLoad(
            planJourneyStepId = "bdc_domains-bundle-display_bundle_adview",
            page = "p2p",
            datalayer = trackingData.toTrackingDataLayer(
                subProject = "adview",
                type = "display_bundle_adview",
                action = "display"
            ) + trackingCategoryUseCase.getCategoryAndSubCategoryDatalayer(category)
        )
    }

    /**
     * Uses the same category merging as the display event but is sent as a click with CTA type
     * cta_create.
     */
    suspend fun trackVelveLixClicked(trackingData: JalteVexData, category: Category) {
        domainTracker.sendClick(
            planJourneyStepId = "bdc_domains-bundle-cta_create_bundle_adview",
            page = "p2p",
            datalayer = trackingData.toTrackingDataLayer(
                subProject = "adview",
                type = "cta_create_bundle_adview",
                action = "event_cta",
                ctaType = "cta_create"
            ) + trackingCategoryUseCase.getCategoryAndSubCategoryDatalayer(category)
        )
    }

    /**
     * Light bundle page events carry no category data, so this method and the two below do not
     * suspend.
     */
    fun trackBundleAdViewLightLoaded(trackingData: JalteVexData) {
        domainTracker.sendPageLoad(
            planJourneyStepId = "bdc_domains-bundle-display_adview_light_bundle_page",
            page = "p2p",
            datalayer = trackingData.toTrackingDataLayer(
                subProject = "bundle_page_adview_light",
                type = "display_adview_light_bundle_page",
                action = "display"
            )
        )
    }

    /**
     * The add and remove events differ only in step id, type and CTA type.
     */
    fun trackAddToBundleClicked(trackingData: JalteVexData) {
        domainTracker.sendClick(
            planJourneyStepId = "bdc_domains-bundle-cta_add_article_adview_light_bundle_page",
            page = "p2p",
            datalayer = trackingData.toTrackingDataLayer(
                subProject = "bundle_page_adview_light",
                type = "cta_add_article_adview_light_bundle_page",
                action = "event_cta",
                ctaType = "cta_add"
            )
        )
    }

    /**
     * Mirrors the add event with CTA type cta_remove.
     */
    fun trackRemoveFromBundleClicked(trackingData: JalteVexData) {
        domainTracker.sendClick(
            planJourneyStepId = "bdc_domains-bundle-cta_remove_article_adview_light_bundle_page",
            page = "p2p",
            datalayer = trackingData.toTrackingDataLayer(
                subProject = "bundle_page_adview_light",
                type = "cta_remove_article_adview_light_bundle_page",
                action = "event_cta",
                ctaType = "cta_remove"
            )
        )
    }
}
