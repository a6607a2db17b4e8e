/*
 * Builds analytics property maps for ad-insertion shipping steps, warranty offers, map search
 * listings, vacation booking, "see more criteria" clicks and embedded CTAs, then sends each to the
 * tracking manager as a custom event, a navigation event or a click. Nearly every method follows
 * the same path: it puts fixed keys and input values into a base map, asks the category resolver
 * for extra properties, merges them in last so category keys override base keys of the same name,
 * and sends the result under a fixed event name and domain. The only state is the two injected
 * collaborators, so methods can be called in any order. The shipping methods share
 * buildTrackingData, and the warranty methods share addCategoryData.
 */
package app.tracking3

import adview.tracking.DorleToData
import analytics.event.ActionKind
import app.availability.AvailabilityStep
import tracking.category.CategoryParamsResolver
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import mappers.toTrackingData
import app.network7.NetworkRetries
import search.SearchContext
import app.search.requests.SearchMapTrackingPayload
import shipping.tracking.ShippingTrackingData
import accessibility.touchexploration.UserTrackingManager
import warranty.WarrantyTrackingData
import java.math.BigDecimal

/**
 * The tracker receives every event built here, and the resolver supplies the category-derived
 * properties merged into each payload.
 */
class AdViewTracker(
    private val tracker: UserTrackingManager,
    private val categoryDataSource: CategoryParamsResolver,
) {
    //region Shipping tracking
    suspend fun trackShippingStep(trackingData: ShippingTrackingData?) {
        // A null payload ends the call without sending anything; every shipping method opens with
        // this guard, so callers may pass data that was never built.
        trackingData ?: return
        val eventData = buildTrackingData(trackingData)
        // Shipping screen displays (this one and the xl carrier modal) go out through
        // trackCustomEvent, while the validate, deactivate and modify actions below use
        // trackNavigation; keep that split when adding a shipping event.
        tracker.trackCustomEvent("bdc_funnels-ad_insertion_cg-shipping_step", "p2p", eventData)
    }

    suspend fun trackXlCarrierModal(trackingData: ShippingTrackingData?) {
        trackingData ?: return
        val eventData = buildTrackingData(trackingData)
        tracker.trackCustomEvent("bdc_funnels-ad_insertion_cg-xl_carrier_modal", "p2p", eventData)
    }

    suspend fun trackXlCarrierModalValidation(trackingData: ShippingTrackingData?) {
        trackingData ?: return
        val eventData = buildTrackingData(trackingData)
        tracker.trackNavigation("bdc_funnels-ad_insertion_cg-xl_carrier_modal_validation", "p2p", eventData)
    }

    suspend fun trackXlCarrierModalDeactivate(trackingData: ShippingTrackingData?) {
        trackingData ?: return
        val eventData = buildTrackingData(trackingData)
        tracker.trackNavigation("bdc_funnels-ad_insertion_cg-xl_carrier_modal_deactivate", "p2p", eventData)
    }

    suspend fun trackShippingStepValidate(trackingData: ShippingTrackingData?) {
        trackingData ?: return
        val eventData = buildTrackingData(trackingData)
        tracker.trackNavigation("bdc_funnels-ad_insertion_cg-shipping_step_validate", "p2p", eventData)
    }

    suspend fun trackModifyWeightOrSize(trackingData: ShippingTrackingData?) {
        trackingData ?: return
        val eventData = buildTrackingData(trackingData)
        tracker.trackNavigation("bdc_funnels-ad_insertion_cg-shipping_step_modify_weight_or_size", "p2p", eventData)
    }

    suspend fun trackModifyWeightOrSizeValidate(trackingData: ShippingTrackingData?) {
        trackingData ?: return
        val eventData = buildTrackingData(trackingData)
        tracker.trackNavigation("bdc_funnels-ad_insertion_cg-shipping_step_modify_weight_or_size_validate", "p2p", eventData)
    }

    suspend fun trackModifyCarriers(trackingData: ShippingTrackingData?) {
        trackingData ?: return
        val eventData = buildTrackingData(trackingData)
        tracker.trackNavigation("bdc_funnels-ad_insertion_cg-shipping_step_modify_carriers", "p2p", eventData)
    }

    suspend fun trackCarriersValidate(trackingData: ShippingTrackingData?) {
        trackingData ?: return
        val eventData = buildTrackingData(trackingData)
        tracker.trackNavigation("bdc_funnels-ad_insertion_cg-shipping_step_modify_carriers_validate", "p2p", eventData)
    }

    //endregion

    /**
     * Tracks search listing event for Search Maps domain
     * Automatically resolves category params from categoryId
     *
     * @param searchContext The search context containing searchId
     * @param trackingData Complete tracking data including category ID and filters
     */
    suspend fun trackSearchListing(searchContext: SearchContext, trackingData: SearchMapTrackingPayload) {
        // The search id is part of the event name, so searchId 42 gives "search-maps_listing-42"
        // and each search gets its own event name.
        val eventName = "search-maps_listing-${searchContext.searchId}"
        // Destructuring is positional through the payload's componentN functions, so these 24
        // names must match the order of the payload's properties; reordering either side silently
        // puts values under the wrong keys.
        val (
            stepName,
            action,
            actionValue,
            searchKeyword,
            entryPoint,
            filtersCount,
            filtersMax,
            filtersMap,
            categoryId,
            ownerType,
            adsType,
            urgentAdsOnly,
            suggestionType,
            includeShippableAds,
            searchDistance,
            searchLocation,
            locationType,
            locationUsed,
            adRegion,
            subRegion,
            city,
            places,
            page,
            countSearchResults
        ) = trackingData
        // Build main search properties map
        val searchProperties = mapOf<String, Any?>(
            "project_name" to "search_maps",
            "step_name" to stepName,
            "action" to action,
            "action_value" to actionValue,
            "search_keyword" to searchKeyword,
            "entry_point" to entryPoint,
            "filters_count" to filtersCount,
            "filters_max" to filtersMax,
            "cat_id" to categoryId,
            "owner_type_1" to ownerType,
            "ads_type" to adsType,
            "urgent_ads_only" to urgentAdsOnly,
            "suggestion_type" to suggestionType,
            "include_shippable_ads" to includeShippableAds,
            "search_radius_meters" to searchDistance,
            "search_location" to searchLocation,
            "location_type" to locationType,
            "localisation_used" to locationUsed,
            "ad_region" to adRegion,
            "sub_region" to subRegion,
            "city" to city,
            "places" to places,
            "page_number" to page,
            "count_search_results" to countSearchResults
        )
        // Filter entries are added after the fixed keys, so a filter named, for example, "city"
        // replaces the fixed city value; filtersMap itself is never sent as one key.
        val fullSearchProperties = searchProperties + filtersMap
        // Resolve and merge category params
        val categoryParams: Map<String, Any?> =
            categoryDataSource.resolveCategoryParams(categoryId)

       // Category params are merged last and win over both the fixed keys and the filters on any
       // key clash.
       val completeTrackingData = fullSearchProperties + categoryParams


        tracker.trackCustomEvent(
            eventName = eventName,
            domain = "search",
            trackingData = completeTrackingData
        )
    }

    //region Warranty tracking
    suspend fun trackShippingFormWithWarranty(trackingData: WarrantyTrackingData) {
        // The helper gets the payload, a step name, an action and an action value; here the action
        // value is the warranty id, which may be null, unlike in trackContinueWithWarranty.
        val trackingParameters = NetworkRetries.buildTrackingParams(
            trackingData,
            "display_shipping_form_with_warranty",
            "display", trackingData.warrantyId
        )

        // When the category id is null, addCategoryData hands back the parameters unchanged.
        val finalTrackingData = addCategoryData(trackingData.categoryId, trackingParameters)
        // Warranty display events are sent as custom events, while the select, continue, ignore
        // and accept actions are sent through trackNavigation.
        tracker.trackCustomEvent(
            "bdc_domains-warranty_cg-display_shipping_form_with_warranty",
            "p2p", finalTrackingData
        )
    }

    suspend fun trackWarrantyDescriptionModal(trackingData: WarrantyTrackingData) {
        val trackingParameters = NetworkRetries.buildTrackingParams(
            trackingData,
            "display_warranty_description_modal",
            "display", trackingData.warrantyId
        )
        val finalTrackingData = addCategoryData(trackingData.categoryId, trackingParameters)
        tracker.trackCustomEvent(
            "bdc_domains-warranty_cg-display_warranty_description_modal",
            "p2p", finalTrackingData
        )
    }

    suspend fun trackSelectWarrantyOffer(trackingData: WarrantyTrackingData) {
        val trackingParameters = NetworkRetries.buildTrackingParams(
            trackingData,
            "select_warranty_offer_shipping_form", "event_cta",
            trackingData.warrantyId
        )
        val finalTrackingData = addCategoryData(trackingData.categoryId, trackingParameters)

        tracker.trackNavigation(
            "bdc_domains-warranty_cg-select_warranty_offer_shipping_form",
            "p2p", finalTrackingData
        )
    }

    suspend fun trackContinueWithWarranty(trackingData: WarrantyTrackingData) {
        // This event requires a non-null warranty id; with none, the call returns without sending
        // anything.
        val warrantyId: String = trackingData.warrantyId ?: return
        val trackingParameters = NetworkRetries.buildTrackingParams(
            trackingData,
            "continue_shipping_form_with_added_warranty",
            "event_cta", warrantyId
        )
        val finalTrackingData = addCategoryData(trackingData.categoryId, trackingParameters)

        tracker.trackNavigation(
            "bdc_domains-warranty_cg-continue_shipping_form_with_added_warranty",
            "p2p", finalTrackingData
        )
    }

    suspend fun trackUpsellModal(trackingData: WarrantyTrackingData) {
        val trackingParameters = NetworkRetries.buildTrackingParams(
            trackingData,
            "display_upsell_modal", "display",
            trackingData.warrantyId
        )
        val finalTrackingData = addCategoryData(trackingData.categoryId, trackingParameters)
        tracker.trackCustomEvent(
            "bdc_domains-warranty_cg-display_upsell_modal",
            "p2p", finalTrackingData
        )
    }

    suspend fun trackIgnoreUpsellModal(trackingData: WarrantyTrackingData) {
        val trackingParameters = NetworkRetries.buildTrackingParams(
            trackingData,
            "ignore_upsell_modal", "event_cta",
            "skip"
        )
        val finalTrackingData = addCategoryData(trackingData.categoryId, trackingParameters)

        tracker.trackNavigation(
            "bdc_domains-warranty_cg-ignore_upsell_modal",
            "p2p", finalTrackingData
        )
    }

    suspend fun trackAcceptOfferUpsell(trackingData: WarrantyTrackingData) {
        val trackingParameters = NetworkRetries.buildTrackingParams(
            trackingData,
            "accept_offer_upsell_modal", "event_cta",
            trackingData.warrantyId
        )
        val finalTrackingData = addCategoryData(trackingData.categoryId, trackingParameters)

        tracker.trackNavigation(
            "bdc_domains-warranty_cg-accept_offer_upsell_modal",
            "p2p", finalTrackingData
        )
    }

    suspend fun trackSelectOfferUpsell(trackingData: WarrantyTrackingData) {
        val trackingParameters = NetworkRetries.buildTrackingParams(
            trackingData,
            "select_offer_upsell_modal", "event_cta",
            trackingData.warrantyId
        )
        val finalTrackingData = addCategoryData(trackingData.categoryId, trackingParameters)

        tracker.trackNavigation(
            "bdc_domains-warranty_cg-select_offer_upsell_modal",
            "p2p", finalTrackingData
        )
    }
    //endregion

    /**
     * Builds complete tracking data for shipping events by combining shipping-specific data
     * with common tracking parameters and category-related params
     *
     * @param trackingData Shipping-specific tracking data
     * @return Complete map of tracking properties
     */
    private suspend fun buildTrackingData(trackingData: ShippingTrackingData): Map<String, Any?> {
        val categoryId = trackingData.categoryId
        val adPrice = trackingData.adPrice
        // A null price stays null, so ad_price is still sent as a key but with no value, never as
        // zero.
        val valueToSendNullable = adPrice?.let { BigDecimal.valueOf(it) }

        // toLongOrNull turns a numeric list id such as "1234" into 1234L and a malformed one such
        // as "12a" into null, so a bad id is sent as null instead of throwing; ad_poster_type is
        // always "part" for shipping events.
        val baseData = mutableMapOf<String, Any?>(
            "project_name" to trackingData.projectName,
            "step_name" to trackingData.stepName,
            "action" to trackingData.action,
            "action_value" to trackingData.actionValue,
            "ad_listid" to trackingData.adListId.toLongOrNull(),
            "ad_price" to valueToSendNullable,
            "deal_exchange_type" to trackingData.dealExchangeType,
            "ad_poster_type" to "part",
            "cat_id" to categoryId,
            "parcel_size" to trackingData.parcelSize,
            "parcel_weight" to trackingData.parcelWeight,
        )

        // Without a category id, orEmpty yields an empty map and only the base keys are sent;
        // otherwise the resolved keys are added last and override base keys such as cat_id.
        val categoryParams = categoryId?.let {
            categoryDataSource.resolveCategoryParams(it)
        }.orEmpty()
        return baseData + categoryParams
    }

    suspend fun trackVacationerCta(ad: Ad, availabilityStep: AvailabilityStep) {

        // A missing category becomes an empty string, so the resolver is still called here, unlike
        // the null checks in addCategoryData and buildTrackingData.
        val act = ad.category?.id ?: ""
        val cat = categoryDataSource.resolveCategoryParams(act)

        // The step's tracking value is sent both as step_name and as action_value.
        val stepName = availabilityStep.trackingValue

        // order_id is always present with a null value, the location labels are null when the
        // region, department or city is missing, and company ads are reported as "pro", all others
        // as "part".
        val baseTrackingParams = mapOf<String, Any?>(
            "project_name" to "vacationer_booking_funnel",
            "step_name" to stepName,
            "action" to "event_cta",
            "action_value" to stepName,
            "path" to "ad_clicks",
            "ad_listid" to ad.adId?.toLongOrNull(),
            "ad_region" to ad.location.region?.label,
            "sub_region" to ad.location.department?.label,
            "city" to ad.location.city?.city,
            "order_id" to null,
            "ad_poster_type" to if (ad.isCompanyAd) "pro" else "part",
            "original_section" to "adview"
        )

        // The resolved category keys come last and replace any base key of the same name.
        val fullTrackingParams = baseTrackingParams + cat
        tracker.trackCustomEvent(
            eventName = "holidays_vacationers-booking_funnel-check_availabilities",
            domain = "holidays",
            trackingData = fullTrackingParams
        )
    }

    /**
     * Adds category data to tracking params if categoryId is available
     * Returns original params if no category ID
     *
     * @param categoryId The category ID to look up
     * @param trackingParams Base tracking parameters to augment
     * @return Complete map with category data merged in
     */
    private suspend fun addCategoryData(
        categoryId: String?,
        trackingParams: Map<String, Any?>
    ): Map<String, Any?> {
        // With no category id, the same map instance is returned and the resolver is not called.
        if (categoryId == null) return trackingParams
        val categoryParams = categoryDataSource.resolveCategoryParams(categoryId)
        return trackingParams + categoryParams
    }

    /**
     * Tracks a "See more criteria" click event from the AdView
     * @param adId Ad id
     * @param category ad category
     */
    suspend fun trackSeeMoreCriteria(adId: String?, category: Category?) {
        // The event is sent as navigation under the "ad_view::detail" domain, not the "p2p" domain
        // used by the shipping and warranty events.
        val baseEventData = buildSeeMoreCriteriaData(adId, category)

        tracker.trackNavigation(
            "adview_detail-click_within_adview-see_more_criteria",
            "ad_view::detail",
            baseEventData
        )
    }

    suspend fun trackEmbeddedCta(data: DorleToData) {
        // The mapper builds the base map from the CTA data, with fixed project and step names
        // passed in.
        val baseData = data.toTrackingData(
            projectName = "cta_pay_adview",
            stepName = "cta_embedded"
        )

        // The category id is passed to the resolver without a null check, and the resolved keys
        // override base keys on any clash.
        val categoryParams = categoryDataSource.resolveCategoryParams(data.categoryId)
        val finalTrackingData = baseData + categoryParams

        // This is the only method here that uses trackClick; ActionKind.NAVIGATION marks the click
        // as a navigation.
        tracker.trackClick(
            eventName = "bdc_domains-adview_cg-cta_embedded",
            domain = "p2p",
            trackingData = finalTrackingData,
            actionKind = ActionKind.NAVIGATION
        )
    }

    /**
     * Builds the tracking data for "See more criteria" event
     * @param adId Ad ID as string
     * @param category Ad category
     * @return Map containing basic tracking properties and category data
     */
    private suspend fun buildSeeMoreCriteriaData(
        adId: String?,
        category: Category?
    ): Map<String, Any?> {
        // Later puts replace earlier ones, so category keys added by putAll override the five
        // fixed keys on a clash; with a null category only those five keys are sent.
        return buildMap<String, Any?> {
            put("project_name", "click_within_adview")
            put("step_name", "see_more_criteria")
            put("action", "event_cta")
            put("action_value", "see_more_criteria")
            put("ad_listid", adId?.toLongOrNull())
            if (category != null) {
                val categoryParams = categoryDataSource.resolveCategoryParams(category.id)
                putAll(categoryParams)
            }
        }
    }
}
