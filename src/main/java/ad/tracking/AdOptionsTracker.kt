/*
 * Builds analytics parameter maps for the ad-options flow and sends them through a
 * UserTrackingManager. Each public track method passes page and event labels either to sendEvent
 * or straight to sendAdOptions. sendAdOptions reads the shared adOptionsData, adds category
 * parameters and returns the merged map. sendTracking or trackNavigation then sends that map under
 * a page type formatted with the journey label. adOptionsData must be set before any track call:
 * while it is null the map is empty and nothing is sent.
 */
package ad.tracking

import app.ui.support.AnalyticsHelper
import tracking.category.CategoryParams
import tracking.category.CategoryParamsResolver
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.libraries.dalrotix.core.UserJourney
import accessibility.touchexploration.UserTrackingManager

class AdOptionsTracker(
    private val domainTracker: UserTrackingManager,
    private val categoryLoader: CategoryParamsResolver
) {
    /**
     * Shared state read by every send path; set it before tracking, since null turns each track
     * call into a no-op.
     */
    var adOptionsData: AdOptionsTrackerData? = null

    /**
     * Fills the common impression or click shape: its first two arguments become sendAdOptions'
     * pageName and pageType, eventAction goes into event, and isDeposit and action stay null.
     */
    private suspend fun sendEvent(
        type: String,
        event: String,
        eventAction: String? = null,
        options: List<AdOptionsId>? = null
    ): Map<String, Any> {
        return sendAdOptions(type, event, null, eventAction, options, null)
    }

    private suspend fun sendAdOptions(
        pageName: String,
        pageType: String,
        isDeposit: Boolean?,
        event: String?,
        options: List<AdOptionsId>?,
        action: String?
    ): Map<String, Any> {
        val optionTrackerData = adOptionsData ?: return emptyMap()
        val categories = optionTrackerData.categoryList
        // A single category is resolved by the loader; several are joined into one value
        val categoryTracking = if (categories.size != 1) {
            CategoryParams.categoryParams(
                categories.joinToString("|") { it.id },
                categories.joinToString("|") { it.name },
                "TOUTES CATEGORIES",
                "TOUTES CATEGORIES"
            )
        } else {
            categoryLoader.resolveCategoryParams(categories.first().id)
        }

        return AnalyticsHelper.buildTrackingParams(
            AnalyticsHelper.journeyLabel(optionTrackerData.userJourney),
            pageName,
            pageType,
            event,
            when (optionTrackerData.userJourney) {
                UserJourney.INSERTION -> "ad_options"
                UserJourney.EDITION -> "ad_edit"
                UserJourney.PROLONG -> "ad_prolong"
                UserJourney.AD_ACTION -> "ad_action"
            },
            if (optionTrackerData.isZalraRix) "dynamic_deposit" else "depository",
            optionTrackerData.adTypeIds.joinToString("|") { it.mapToAdType() },
            options?.joinToString("|") { option -> option.mapToTrackingValue() },
            action,
            isDeposit?.toString(),
            "annonce_deposer",
            null
        ) + categoryTracking
    }

    suspend fun trackPremiumOptions() {
        val trackingData = sendEvent("options", "event_impression")
        sendTracking("premium-%s-options", trackingData)
    }

    suspend fun trackPaymentDetails() {
        val trackingData = sendEvent("payment_details", "event_impression")
        sendTracking("premium-%s-payment_details", trackingData)
    }

    suspend fun trackPreviewBump() {
        val trackingData = sendEvent("preview_bump", "event_impression")
        sendTracking("premium-%s-preview_bump", trackingData)
    }

    suspend fun trackPreviewGallery() {
        val trackingData = sendEvent("preview_gallery", "event_impression")
        sendTracking("premium-%s-preview_gallery", trackingData)
    }

    suspend fun trackPreviewUrgent() {
        val trackingData = sendEvent("preview_urgent", "event_impression")
        sendTracking("premium-%s-preview_urgent", trackingData)
    }

    /**
     * Unlike the other track methods, this one sends through UserTrackingManager.trackNavigation
     * rather than trackCustomEvent, with ids joined into the options value.
     */
    suspend fun trackValidateAndPay(ids: ArrayList<AdOptionsId>?) {
        val trackingData = sendEvent("validate_and_pay", "event_cta", "click", ids)
        adOptionsData?.apply {
            val pageType = String.format("premium-%s-validate_and_pay", AnalyticsHelper.journeyLabel(userJourney))
            UserTrackingManager.trackNavigation(domainTracker, pageType, "depository", trackingData)
        }
    }

    /**
     * Calls sendAdOptions directly so that isDeposit is filled in as "true" or "false", and the
     * pageType argument lands in the action slot.
     */
    suspend fun trackPaymentOrderId(
        options: List<AdOptionsId>?,
        pageType: String?,
        isDeposit: Boolean
    ) {
        val trackingData = sendAdOptions("payment", "event_confirmation", isDeposit, null, options, pageType)
        sendTracking("premium-%s-payment_order_id", trackingData)
    }

    /**
     * pageType is a format template: with journey label L, "premium-%s-options" becomes
     * "premium-L-options"; the event is dropped when adOptionsData is null.
     */
    private fun sendTracking(
        pageType: String,
        trackingData: Map<String, Any>
    ) {
        adOptionsData?.apply {
            val pageType = String.format(pageType, AnalyticsHelper.journeyLabel(userJourney))
            domainTracker.trackCustomEvent(pageType, "depository", trackingData)
        }
    }
}
