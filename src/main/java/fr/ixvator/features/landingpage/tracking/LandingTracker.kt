/*
 * Sends landing-page analytics events through DomainTracker, one per kind of display: the page
 * itself, a listing opened from it, and an ad view opened from it. Each event uses the event name
 * "vertical" and a step built as plan-journey-stepId, with a parameter map of fixed project and
 * action values plus path and page name derived from the page's Tracking model. The listing and
 * ad-view events can also add category data looked up by sub-category id, which is why those two
 * methods suspend.
 */
package fr.ixvator.features.landingpage.tracking

import fr.ixvator.libraries.landingdesign.model.ContentTrackingModel
import fr.ixvator.libraries.landingdesign.model.LandingPageModel
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

const val EVENT_NAME = "vertical"
const val PLAN = "promote"

const val KEY_PROJECT_NAME = "project_name"
const val KEY_CATEGORY = "category"
const val KEY_SUB_CATEGORY = "sub_category"
const val LANDING_PATH_START = "integrated_page_promote_"
/**
 * Resolves to "integrated_page_promote_P2P"; the ad-view event sends it as a fixed path instead of
 * the page's own path.
 */
const val PATH_VALUE_P2P = "${LANDING_PATH_START}P2P"
const val LANDING_PAGE_NAME_START = "integrated_page_"
const val LANDING_PAGE_NAME = "page_name"

const val LANDING_ENTER_STEP = "integrated_page_promote_display"
const val LANDING_CLICK_LISTING_STEP = "integrated_page_promote_listing_"
const val LANDING_LISTING_STEP_ID = "integrated_page_listing_interaction"
const val LANDING_CLICK_AD_STEP = "integrated_page_promote_adview_"
const val LANDING_ADVIEW_STEP_ID = "integrated_page_adview_interaction"
const val LANDING_STEP_ID = "integrated_page"

const val PROJECT_NAME = "integrated_page_promote"
const val JOURNEY_ID = "integrated_page"
const val ACTION = "display"

class LandingTracker @Inject constructor(
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
) {

    /**
     * Step resolves to "promote-integrated_page-integrated_page", and a path "X" is sent as
     * "integrated_page_promote_X". Category and sub-category keys are sent explicitly as null,
     * whereas the other two events leave them absent unless a lookup supplies them.
     */
    fun trackLandingPageDisplay(tracking: LandingPageModel.Tracking) {
        domainTracker.sendPageLoad(
            step = "$PLAN-$JOURNEY_ID-$LANDING_STEP_ID",
            eventName = EVENT_NAME,
            event_param = mapOf(
                KEY_PROJECT_NAME to PROJECT_NAME,
                "step_name" to LANDING_ENTER_STEP,
                "action" to ACTION,
                "action_value" to null,
                "path" to LANDING_PATH_START + tracking.path,
                LANDING_PAGE_NAME to LANDING_PAGE_NAME_START + tracking.pageName,
                KEY_CATEGORY to null,
                "cat_id" to null,
                KEY_SUB_CATEGORY to null,
                "subcat_id" to null,
            ),
        )
    }

    suspend fun trackLandingListingPageDisplay(
        tracking: LandingPageModel.Tracking,
        contentTracking: ContentTrackingModel?,
    ) {
        // The lookup only runs when a sub-category id is present; otherwise categoryMapping is
        // null and no category keys are added.
        val categoryMapping = contentTracking?.subCategoryId?.let {
            trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(it.toString())
        }
        // A missing step leaves the bare prefix, so step_name is
        // "integrated_page_promote_listing_"; a step "x" gives
        // "integrated_page_promote_listing_x".
        val step = contentTracking?.step ?: ""
        val trackingMap = mutableMapOf<String, Any?>(
            KEY_PROJECT_NAME to PROJECT_NAME,
            "step_name" to LANDING_CLICK_LISTING_STEP + step,
            "action" to ACTION,
            "action_value" to null,
            "path" to LANDING_PATH_START + tracking.path,
            LANDING_PAGE_NAME to LANDING_PAGE_NAME_START + tracking.pageName,
        )
        // Merged after the base entries, so any lookup key equal to a base key replaces that base
        // value.
        categoryMapping?.let { trackingMap.putAll(it) }
        domainTracker.sendPageLoad(
            step = "$PLAN-$JOURNEY_ID-$LANDING_LISTING_STEP_ID",
            eventName = EVENT_NAME,
            event_param = trackingMap,
        )
    }

    /**
     * Mirrors the listing event, except that path is always PATH_VALUE_P2P and the step id is the
     * ad-view one.
     */
    suspend fun trackLandingAdViewPageDisplay(
        tracking: LandingPageModel.Tracking,
        contentTracking: ContentTrackingModel?,
    ) {
        val categoryMapping = contentTracking?.subCategoryId?.let {
            trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(it.toString())
        }
        val step = contentTracking?.step ?: ""
        val trackingMap = mutableMapOf<String, Any?>(
            KEY_PROJECT_NAME to PROJECT_NAME,
            "step_name" to LANDING_CLICK_AD_STEP + step,
            "action" to ACTION,
            "action_value" to null,
            "path" to PATH_VALUE_P2P,
            LANDING_PAGE_NAME to LANDING_PAGE_NAME_START + tracking.pageName,
        )
        categoryMapping?.let { trackingMap.putAll(it) }

        domainTracker.sendPageLoad(
            step = "$PLAN-$JOURNEY_ID-$LANDING_ADVIEW_STEP_ID",
            eventName = EVENT_NAME,
            event_param = trackingMap,
        )
    }
}
