/*
 * Builds key-value maps that describe ad, booking, shipping, loan calculator, ads management and
 * promote page events, and sends each map to the injected UserTrackingManager under a fixed or
 * derived event name and a feature name. Most public methods first fill a base map with literals
 * and values taken from the ad or event data. They then merge in parameters from
 * CategoryParamsResolver when a category id is available, and only after that send the event.
 * Category entries are merged with map plus or putAll, so a category key that matches a base key
 * replaces the base value. All methods are suspend functions and must be called from a coroutine.
 */
package app.tracking.datalayer

import ads.navigation.ShapeAppearanceBuilder
import app.ads.actions3.AdSelectionItem
import app.ads.expired.CategoryInfo
import app.landing3.TrackingInfo
import app.tracking.expired.toCategoryMap
import app.tracking.loan.buildAdEventParams
import app.tracking.online.toAdsMap
import app.tracking9.AdViewLoanCalculatorTrackingData
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldAdType
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.holidayscore.fennezo.FenneZo
import fr.ixvator.libraries.landingdesign.model.ContentTrackingModel
import accessibility.touchexploration.UserTrackingManager
import analytics.event.ActionKind
import tracking.category.CategoryParamsResolver

/**
 * domainTracker receives every finished map, and listingRepository turns a category id into extra
 * map entries.
 */
class DataLayerTracker(
    private val domainTracker: UserTrackingManager,
    private val listingRepository: CategoryParamsResolver,
) {

    /**
     * Builds the data layer for the expired ads action event, enriched with the
     * category parameters from the listing repository when a category id is set.
     */
    private suspend fun buildCategoryLayer(data: CategoryInfo): Map<String, Any?> {
        val base = data.toCategoryMap()
        // When the category id is null, the base map is returned as is and the resolver is never
        // called.
        val categoryId = data.categoryId ?: return base
        val categoryParams = listingRepository.resolveCategoryParams(categoryId)
        // Map plus returns a new map in which resolved entries win over base entries with the same
        // key.
        return base + categoryParams
    }

    /**
     * Builds the data layer for the online ads action event.
     * Same enrichment pattern as [buildCategoryLayer].
     */
    private suspend fun buildAdCategoryLayer(data: AdSelectionItem): Map<String, Any?> {
        val base = data.toAdsMap()
        // Follows the same rule: with no category id the resolver is skipped.
        val categoryId = data.categoryId ?: return base
        val categoryParams = listingRepository.resolveCategoryParams(categoryId)
        return base + categoryParams
    }

    /**
     * Builds the data layer for shipping events.
     * Category parameters are added when the data carries a category id.
     */
    private suspend fun buildShippingLayer(data: ShapeAppearanceBuilder): Map<String, Any?> {
        // Ids are parsed with toLongOrNull, so the keys are always present but hold null for a
        // missing or non-numeric id; for example "123" gives 123L and "abc" gives null.
        val base = mutableMapOf(
            "project_name" to "shipping",
            "step_name" to data.stepName,
            "action" to data.action,
            "action_value" to data.actionValue,
            "ad_listid" to data.adId?.toLongOrNull(),
            "ad_price" to java.math.BigDecimal.valueOf(data.price),
            "ad_poster_id" to data.adPosterId?.toLongOrNull(),
            "deal_exchange_type" to data.dealExchangeType,
            "deal_delivery" to "buyer_handles",
            "deal_delivery_costs_1" to data.deliveryCosts,
            "ad_poster_type" to data.adPosterType,
            "path_type" to data.pathType,
            "order_id" to data.orderId,
        )
        // The mutable base is returned without category keys. Otherwise plus copies it into a new
        // map that has the resolved entries added.
        val categoryId = data.categoryId ?: return base
        return base + listingRepository.resolveCategoryParams(categoryId)
    }

    suspend fun trackNewConstructionError(adInfo: Ad) {
        // The ad id is sent as a Long, or null when it can't be parsed.
        val adId = adInfo.adId?.toLongOrNull()
        val base = mapOf(
            "action" to "display",
            "page_name" to "new_construction_error",
            "ad_listid" to adId,
            "section_name" to "multiapply",
        )
        // There is no early return here. When the ad has no category the resolver is not called
        // and no category keys are added.
        val categoryId = adInfo.category?.id?.toString()
        val categoryParams =
            categoryId?.let { listingRepository.resolveCategoryParams(it) }.orEmpty()
        val event = base + categoryParams
        domainTracker.trackCustomEvent(
            name = "real_estate_sell-newconstruction_error-display",
            featureName = "contact",
            customMap = event,
        )
    }

    /**
     * buttonName becomes the event name, so each caller chooses which event is logged.
     */
    suspend fun trackHistoricalReport(
        adInfo: Ad,
        stepName: String,
        pathType: String,
        buttonName: String,
    ) {
        // action and action_value are added as explicit null entries, so the keys exist even
        // without values. Any ad type other than OFFER is reported as "demandes".
        val base: MutableMap<String, Any?> = mutableMapOf(
            "ad_poster_type" to if (adInfo.isPro) "pro" else "part",
            "action" to null,
            "action_value" to null,
            "ad_listid" to adInfo.adId?.toLongOrNull(),
            "page_name" to "ad_view",
            "path" to pathType,
            "project_name" to "historical_report",
            "step_name" to stepName,
            "ad_type" to if (adInfo.adType == OldAdType.OFFER) "offres" else "demandes",
        )
        // Category entries are appended only when the ad has a category, through
        // enrichCategoryLayer.
        val withCategory = enrichCategoryLayer(base, adInfo)
        domainTracker.trackCustomEvent(
            name = buttonName,
            featureName = "vertical",
            customMap = withCategory,
        )
    }

    /**
     * Unlike the methods above, the resolver is called on every event with ad.subCategoryId, and
     * there is no null check before it.
     */
    suspend fun trackBookingFormProposal(ad: FenneZo, origin: BookingOrigin) {
        // The three booking funnel methods build the same map. They differ only in step_name,
        // order_id and the event name, so any key change must be made in all three.
        val event = mapOf(
            "project_name" to "vacationer_booking_funnel",
            "step_name" to "form_proposal",
            "action" to "display",
            "action_value" to null,
            "path" to "booking",
            "ad_listid" to ad.adId.toLongOrNull(),
            "ad_region" to ad.region,
            "sub_region" to ad.department,
            "city" to ad.city,
            "order_id" to null,
            "ad_poster_type" to if (ad.isAuthorPro) "pro" else "part",
            "original_section" to origin.label(),
        ) + listingRepository.resolveCategoryParams(ad.subCategoryId)
        domainTracker.trackCustomEvent(
            name = "holidays_vacationers-booking_funnel-booking_form",
            featureName = "holidays",
            customMap = event,
        )
    }

    /**
     * Same map as the form proposal event, with step_name set to payment_form and order_id left
     * null.
     */
    suspend fun trackBookingPaymentForm(ad: FenneZo, origin: BookingOrigin) {
        val event = mapOf(
            "project_name" to "vacationer_booking_funnel",
            "step_name" to "payment_form",
            "action" to "display",
            "action_value" to null,
            "path" to "booking",
            "ad_listid" to ad.adId.toLongOrNull(),
            "ad_region" to ad.region,
            "sub_region" to ad.department,
            "city" to ad.city,
            "order_id" to null,
            "ad_poster_type" to if (ad.isAuthorPro) "pro" else "part",
            "original_section" to origin.label(),
        ) + listingRepository.resolveCategoryParams(ad.subCategoryId)
        domainTracker.trackCustomEvent(
            name = "holidays_vacationers-booking_funnel-payment_form",
            featureName = "holidays",
            customMap = event,
        )
    }

    /**
     * The only booking event whose order_id comes from the caller and is not null.
     */
    suspend fun trackBookingConfirmation(
        ad: FenneZo,
        origin: BookingOrigin,
        orderId: String,
    ) {
        val event = mapOf(
            "project_name" to "vacationer_booking_funnel",
            "step_name" to "payment_confirmation",
            "action" to "display",
            "action_value" to null,
            "path" to "booking",
            "ad_listid" to ad.adId.toLongOrNull(),
            "ad_region" to ad.region,
            "sub_region" to ad.department,
            "city" to ad.city,
            "order_id" to orderId,
            "ad_poster_type" to if (ad.isAuthorPro) "pro" else "part",
            "original_section" to origin.label(),
        ) + listingRepository.resolveCategoryParams(ad.subCategoryId)
        domainTracker.trackCustomEvent(
            name = "holidays_vacationers-booking_funnel-confirmation",
            featureName = "holidays",
            customMap = event,
        )
    }

    suspend fun trackLoanCalculatorRedirect(trackingData: AdViewLoanCalculatorTrackingData) {
        // The whole map comes from buildAdEventParams, which is given the resolver so it can add
        // category data itself.
        val customMap = buildAdEventParams(trackingData, listingRepository)
        domainTracker.trackCustomEvent(
            name = "real_estate_sell-loan_calculator-redirect_partnership",
            featureName = "immo",
            customMap = customMap,
        )
    }

    /**
     * Shared category step for Ad based events. It resolves from adInfo.category?.id and returns
     * base unchanged when the ad or its category id is null.
     */
    private suspend fun enrichCategoryLayer(
        base: Map<String, Any?>,
        adInfo: Ad,
    ): Map<String, Any?> {
        val categoryId = adInfo.category?.id ?: return base
        val categoryDataLayer = listingRepository.resolveCategoryParams(categoryId)
        return base + categoryDataLayer
    }

    /**
     * Pay clicks go through trackClick with a NAVIGATION action kind. The modal and form displays
     * below use trackCustomEvent.
     */
    suspend fun trackShippingPayClick(data: ShapeAppearanceBuilder) {
        val event = buildShippingLayer(data)
        domainTracker.trackClick(
            name = "bdc_funnels-purchase_cg-cta_shipping_pay",
            featureName = "p2p",
            customMap = event,
            actionKind = ActionKind.NAVIGATION,
        )
    }

    suspend fun trackShippingModal(data: ShapeAppearanceBuilder) {
        val event = buildShippingLayer(data)
        domainTracker.trackCustomEvent(
            name = "bdc_funnels-purchase_cg-shipping_modal",
            featureName = "p2p",
            customMap = event,
        )
    }

    suspend fun trackShippingForm(data: ShapeAppearanceBuilder) {
        val event = buildShippingLayer(data)
        domainTracker.trackCustomEvent(
            name = "bdc_funnels-purchase_cg-shipping_form",
            featureName = "p2p",
            customMap = event,
        )
    }

    /**
     * The pickup point selection is also a navigation click, and it carries the same shipping map.
     */
    suspend fun trackShippingPudoSelection(data: ShapeAppearanceBuilder) {
        val event = buildShippingLayer(data)
        domainTracker.trackClick(
            name = "bdc_funnels-purchase_cg-shipping_form_pudo_selection",
            featureName = "p2p",
            customMap = event,
            actionKind = ActionKind.NAVIGATION,
        )
    }

    suspend fun trackExpiredAdsAction(data: CategoryInfo) {
        // The event name comes from data.action; for example, an action of "delete" gives
        // "ads_management-expired_ads_action-delete".
        val eventName = "ads_management-expired_ads_action-${data.action}"
        val event = buildCategoryLayer(data)
        domainTracker.trackNavigation(
            name = eventName,
            featureName = "ads_management",
            customMap = event,
        )
    }

    suspend fun trackOnlineAdsAction(data: AdSelectionItem) {
        // Same naming scheme as the expired ads event, but the map comes from
        // buildAdCategoryLayer.
        val eventName = "ads_management-online_ads_action-${data.action}"
        val event = buildAdCategoryLayer(data)
        domainTracker.trackNavigation(
            name = eventName,
            featureName = "ads_management",
            customMap = event,
        )
    }

    suspend fun trackPromotePage(
        data: TrackingInfo,
        metadata: ContentTrackingModel?,
    ) {
        val eventName = "promote-integrated_page-integrated_page_cta"
        // A null metadata leaves both the module name and the category data null. The event is
        // still sent, just without those values.
        val stepName = metadata?.componentNameModel
        // Category parameters are resolved before the layer is built, and only when both metadata
        // and its categoryId are present.
        val categoryDataLayer =
            metadata?.categoryId?.let { listingRepository.resolveCategoryParams(it.toString()) }
        val layer = mutableMapOf<String, Any?>(
            "project_name" to "integrated_page_promote",
            "step_name" to "integrated_page_promote_click",
            "action" to "event_cta",
            "action_value" to null,
            "path" to data.path,
            "module_landing_page" to stepName?.trackingName,
            "page_name" to "integrated_page_" + data.pageName,
        )
        // putAll runs after the base entries, so resolved category keys overwrite any base key
        // with the same name.
        categoryDataLayer?.let { layer.putAll(it) }
        domainTracker.trackNavigation(
            name = eventName,
            featureName = "vertical",
            customMap = layer,
        )
    }

    suspend fun trackLoanCalculatorInteraction(trackingData: AdViewLoanCalculatorTrackingData) {
        // Uses the same builder as the redirect event, so both loan calculator events carry
        // identical maps and differ only in their event name.
        val customMap = buildAdEventParams(trackingData, listingRepository)
        domainTracker.trackCustomEvent(
            name = "real_estate_sell-loan_calculator-first_interaction",
            featureName = "immo",
            customMap = customMap,
        )
    }
}
