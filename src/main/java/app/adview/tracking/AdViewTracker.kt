/*
 * Builds parameter maps for ad-view funding, see-more, new-construction, bundle and
 * booking-calendar events, and for the steps of the search category menu. Each map is handed to
 * UserTrackingManager through either trackCustomEvent or trackNavigation. Most funding events go
 * through buildFundingParams, which fills a fixed set of ad keys and then appends the keys
 * returned by CategoryParamsResolver. The search events start from a small base map and merge in
 * category keys only when a category or category id is given. Integer entry points are turned into
 * labels by two lookup functions that throw for values outside 0 to 3.
 */
package app.adview.tracking

import accessibility.touchexploration.UserTrackingManager
import app.jaltevex.JalteVexData
import app.ui.support.trackJalteVexParams
import com.google.android.gms.internal.measurement.I1_2
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.features.booking.BookingOrigin
import tracking.category.CategoryParamsResolver

/**
 * Sends ad view, search and booking tracking events to the domain tracker.
 */
internal class AdViewTracker(
    private val domainTracker: UserTrackingManager,
    private val categoryMapper: CategoryParamsResolver,
) {
    /**
     * Impression of the funding calculator. isAvailable only chooses the funding_availability
     * value, and funding_loan_filling stays null because stepParams is not passed.
     */
    suspend fun trackFundingImpression(ad: Ad, isAvailable: Boolean) {
        val pathFunding = if (isAvailable) "funding_available" else "funding_not_available"
        // Impressions go through trackCustomEvent with a name and node, while the click events
        // below use trackNavigation with a pageName and pageTree.
        domainTracker.trackCustomEvent(
            name = "mobility_lbc-adview-funding_impression",
            node = "vehicles",
            params = buildFundingParams(
                ad = ad,
                click = "funding_calculator",
                step = "adview_detail",
                action = "event_impression",
                actionValue = "funding_simulation",
                origin = "funding_calculator",
                pathParams = pathFunding,
            ),
        )
    }

    /**
     * Sends the same keys as the impression, but with action event_cta. fundingEmpty also fills
     * funding_loan_filling: true gives loan_empty and false gives loan_filled.
     */
    suspend fun trackFundingClick(ad: Ad, fundingEmpty: Boolean, isAvailable: Boolean) {
        val pathFunding = if (isAvailable) "funding_available" else "funding_not_available"
        val stepFunding = if (fundingEmpty) "loan_empty" else "loan_filled"
        domainTracker.trackNavigation(
            pageName = "mobility_lbc-adview-funding_click",
            pageTree = "vehicles",
            params = buildFundingParams(
                ad = ad,
                click = "funding_calculator",
                step = "adview_detail",
                action = "event_cta",
                actionValue = "funding_simulation",
                origin = "funding_calculator",
                pathParams = pathFunding,
                stepParams = stepFunding,
            ),
        )
    }

    /**
     * Uses the ad view detail page name and tree and takes its params from
     * trackSeeMoreDescription, so no price, poster type, path or funding keys are sent.
     */
    suspend fun trackSeeMoreClick(adId: String?, category: Category?) {
        domainTracker.trackNavigation(
            pageName = "adview_detail-click_within_adview-see_more_description",
            pageTree = "ad_view::detail",
            params = trackSeeMoreDescription(adId, category),
        )
    }

    /**
     * ad_listid is the id parsed as a Long, so "123" becomes 123, while a null or non-numeric id
     * gives null. Category keys are added only for a non-null category; unlike buildFundingParams,
     * no null placeholders are written otherwise.
     */
    suspend fun trackSeeMoreDescription(adId: String?, category: Category?): Map<String, Any?> {
        return buildMap<String, Any?> {
            put("project_name", "click_within_adview")
            put("step_name", "see_more_description")
            put("action", "event_cta")
            put("action_value", "see_more_description")
            put("ad_listid", adId?.toLongOrNull())
            // putAll overwrites earlier entries with the same key, so any resolver key that
            // matches a fixed key above replaces it.
            category?.let { cat ->
                putAll(categoryMapper.resolveCategoryParams(cat.id))
            }
        }
    }

    /**
     * Page-load event: step falls back to adview_detail, and both action_value and section_name
     * are sent as null.
     */
    suspend fun trackPageLoad(ad: Ad, isAvailable: Boolean) {
        val pathFunding = if (isAvailable) "funding_available" else "funding_not_available"
        domainTracker.trackCustomEvent(
            name = "mobility_lbc-adview-page_load",
            node = "vehicles",
            params = buildFundingParams(
                ad = ad,
                click = "adview_detail",
                action = "display",
                actionValue = null,
                origin = null,
                pathParams = pathFunding,
            ),
        )
    }

    /**
     * Impression of the funding contact form. It uses contact_form as step_name and the form name
     * as project_name, action_value and section_name, with loan filling derived from fundingEmpty
     * as in the click events.
     */
    suspend fun trackFundingContactForm(ad: Ad, fundingEmpty: Boolean, isAvailable: Boolean) {
        val pathFunding = if (isAvailable) "funding_available" else "funding_not_available"
        val step = if (fundingEmpty) "loan_empty" else "loan_filled"
        domainTracker.trackCustomEvent(
            name = "mobility_lbc-adview-funding_contact_form",
            node = "vehicles",
            params = buildFundingParams(
                ad = ad,
                click = "funding_contact_form",
                step = "contact_form",
                action = "event_impression",
                actionValue = "funding_contact_form",
                origin = "funding_contact_form",
                pathParams = pathFunding,
                stepParams = step,
            ),
        )
    }

    /**
     * includePath = false forces the path key to null for this event, so the check on
     * ad.parameters is not evaluated here.
     */
    suspend fun trackFundingContactClick(ad: Ad, fundingEmpty: Boolean, isAvailable: Boolean) {
        val pathFunding = if (isAvailable) "funding_available" else "funding_not_available"
        val stepFunding = if (fundingEmpty) "loan_empty" else "loan_filled"
        domainTracker.trackNavigation(
            pageName = "mobility_lbc-adview-funding_contact_click",
            pageTree = "vehicles",
            params = buildFundingParams(
                ad = ad,
                click = "funding_contact_click",
                step = "contact_form",
                action = "event_cta",
                actionValue = "funding_ask",
                origin = "funding_contact_form",
                pathParams = pathFunding,
                stepParams = stepFunding,
                includePath = false,
            ),
        )
    }

    /**
     * funding_availability is fixed to funding_available instead of being derived from a flag, and
     * step keeps its adview_detail default.
     */
    suspend fun trackLegalNotices(ad: Ad) {
        domainTracker.trackNavigation(
            pageName = "mobility_lbc-adview-legal_notices",
            pageTree = "vehicles",
            params = buildFundingParams(
                ad = ad,
                click = "monthly_payments",
                action = "display",
                actionValue = "funding_information",
                origin = "monthly_payments",
                pathParams = "funding_available",
            ),
        )
    }

    /**
     * Sent as a custom event with section_name adview_informations; availability is fixed to
     * funding_available, as in trackLegalNotices.
     */
    suspend fun trackFundingAnchorClick(ad: Ad) {
        domainTracker.trackCustomEvent(
            name = "mobility_lbc-adview-funding_click_anchor",
            node = "vehicles",
            params = buildFundingParams(
                ad = ad,
                click = "funding_calculator",
                action = "event_cta",
                actionValue = "funding_anchor",
                origin = "adview_informations",
                pathParams = "funding_available",
            ),
        )
    }

    /**
     * Shared builder for the funding events. Every fixed key is always present, with null for
     * missing values, and the category keys follow. pathParams goes to funding_availability and
     * stepParams to funding_loan_filling.
     */
    private suspend fun buildFundingParams(
        ad: Ad,
        click: String,
        step: String = "adview_detail",
        action: String,
        actionValue: String? = null,
        origin: String? = null,
        pathParams: String?,
        stepParams: String? = null,
        includePath: Boolean = true,
    ): Map<String, Any?> {
        // path is null when includePath is false. Otherwise it is serenity_pack when I1_2.t
        // returns true for the ad parameters, and standalone_payment when it returns false.
        val path = if (!includePath) null else if (I1_2.t(ad.parameters)) "serenity_pack" else "standalone_payment"
        // pro_type checks the import flag first. An importable ad gives import even when it is
        // also a company ad, any other company ad gives manuel, and a private ad gives null.
        val params = mapOf(
            "project_name" to click,
            "step_name" to step,
            "action" to action,
            "action_value" to actionValue,
            "path" to path,
            "section_name" to origin,
            "ad_listid" to ad.adId?.toLongOrNull(),
            "ad_poster_type" to if (ad.isCompanyAd) "pro" else "part",
            "ad_price" to ad.price?.amount,
            "funding_availability" to pathParams,
            "funding_loan_filling" to stepParams,
            "pro_type" to if (ad.parameters.mobilityDiscountFfsaImportable) "import" else if (ad.isCompanyAd) "manuel" else null,
        )
        // Without category data, the category keys are still sent as empty values
        val categoryParams = ad.category?.let { categoryMapper.resolveCategoryParams(it.id) }
            ?: mapOf(
                "category" to null,
                "cat_id" to null,
                "subcat_id" to null,
                "sub_category" to null
            )
        // On duplicate keys the right-hand map wins, so a category key named like a fixed key
        // replaces the fixed value.
        return params + categoryParams
    }

    /**
     * Real-estate error display sent under the contact node. It carries page_name instead of
     * project_name and none of the funding keys.
     */
    suspend fun trackNewConstructionError(ad: Ad) {
        val baseParams = mapOf(
            "action" to "display",
            "page_name" to "new_construction_error",
            "ad_listid" to ad.adId?.toLongOrNull(),
            "section_name" to "adview"
        )
        // Category params are merged in only when the ad has a category. Category values replace
        // base entries that share a key.
        val params = ad.category?.let { baseParams + categoryMapper.resolveCategoryParams(it.id) } ?: baseParams
        // Positional arguments: the first is the event name and the second the node.
        domainTracker.trackCustomEvent(
            "real_estate_sell-newconstruction_error-display",
            "contact", params
        )
    }

    /**
     * entry_point comes from section.value. Because category is non-null, the category keys are
     * always appended, and plus returns a new map rather than changing the mutable one.
     */
    suspend fun trackCategoryListConfirmation(section: SearchSection, category: Category) {
        val params = mutableMapOf(
            "path" to "category_list",
            "step_name" to "category_list_confirmation",
            "entry_point" to section.value,
            "search_keyword" to null,
        ) + categoryMapper.resolveCategoryParams(category.id)
        domainTracker.trackCustomEvent(
            name = "search-category_menu-category_list_confirmation", node = "search", params = params
        )
    }

    /**
     * Builds the same keys as trackCategoryListConfirmation and differs only in step_name and
     * event name.
     */
    suspend fun trackCategoryListEntry(section: SearchSection, category: Category) {
        val params = mutableMapOf(
            "path" to "category_list",
            "step_name" to "category_list_entry",
            "entry_point" to section.value,
            "search_keyword" to null,
        ) + categoryMapper.resolveCategoryParams(category.id)
        domainTracker.trackCustomEvent(
            name = "search-category_menu-category_list_entry", node = "search", params = params
        )
    }

    /**
     * entry_point is fixed to search_filters here. Without a category, only the four base keys are
     * sent.
     */
    suspend fun trackRecentSearchConfirmation(category: Category?) {
        val baseParams = mapOf(
            "path" to "category_list",
            "step_name" to "category_list_recentsearch_confirmation",
            "entry_point" to "search_filters",
            "search_keyword" to null,
        )
        val params =
            category?.let { baseParams + categoryMapper.resolveCategoryParams(it.id) } ?: baseParams
        domainTracker.trackCustomEvent(
            name = "search-category_menu-category_list_recentsearch_confirmation",
            node = "search",
            params = params,
        )
    }

    /** Maps a location entry point ordinal to its tracking label. */
    private fun locationEntryPoint(entryPoint: Int): String = when (entryPoint) {
        // Any value outside 0 to 3 throws before an event is built, so callers must pass one of
        // these four; for example, 2 yields search.
        0 -> "home_category_sticker"
        1 -> "search_filters"
        2 -> "search"
        3 -> "home"
        else -> throw IllegalArgumentException("Unknown entry point: $entryPoint")
    }


    /** Maps a date entry point ordinal to its tracking label. */
    private fun dateEntryPoint(entryPoint: Int): String = when (entryPoint) {
        // Holds the same four labels as locationEntryPoint, but in a separate table, so a change
        // to one does not change the other.
        0 -> "home_category_sticker"
        1 -> "search_filters"
        2 -> "search"
        3 -> "home"
        else -> throw IllegalArgumentException("Unknown entry point: $entryPoint")
    }

    /**
     * dateEntryPoint runs while baseParams is built, so an unknown entryPoint throws
     * IllegalArgumentException and no event is sent. categoryId goes straight to the resolver
     * without a Category object.
     */
    suspend fun trackDateConfirmation(entryPoint: Int, categoryId: String?) {
        val baseParams = mutableMapOf(
            "path" to "category_list",
            "step_name" to "category_list_date_confirmation",
            "entry_point" to dateEntryPoint(entryPoint),
            "search_keyword" to null,
        )
        val params =
            categoryId?.let { baseParams + categoryMapper.resolveCategoryParams(it) } ?: baseParams
        domainTracker.trackCustomEvent(
            name = "search-category_menu-category_list_date_confirmation",
            node = "search",
            params = params,
        )
    }

    /**
     * Built the same way as trackDateConfirmation; only step_name and the event name differ.
     */
    suspend fun trackDateSkipped(entryPoint: Int, categoryId: String?) {
        val baseParams = mutableMapOf(
            "path" to "category_list",
            "step_name" to "category_list_date_skipped",
            "entry_point" to dateEntryPoint(entryPoint),
            "search_keyword" to null,
        )
        val params =
            categoryId?.let { baseParams + categoryMapper.resolveCategoryParams(it) } ?: baseParams
        domainTracker.trackCustomEvent(
            name = "search-category_menu-category_list_date_skipped",
            node = "search",
            params = params,
        )
    }

    /**
     * Base params come from trackJalteVexParams with the adview section, the display step and no
     * action value. The category keys are appended after them and replace any keys they share.
     */
    suspend fun trackBundleDisplay(bundle: JalteVexData, category: Category) {
        val params = trackJalteVexParams(bundle, "adview", "display_bundle_adview", "display", null)
        domainTracker.trackCustomEvent(
            name = "bdc_domains-bundle-display_bundle_adview",
            node = "p2p",
            params = params + categoryMapper.resolveCategoryParams(category.id),
        )
    }

    /**
     * Booking calendar impression. The region, department and city labels each give null when that
     * location part is absent, order_id is always null, and original_section takes origin.value.
     */
    suspend fun trackMelreVelDisplay(ad: Ad, origin: BookingOrigin) {
        val params = mapOf(
            "project_name" to "vacationer_booking_funnel",
            "step_name" to "display_calendar",
            "action" to "event_impression",
            "action_value" to "display_calendar",
            "path" to "ad_clicks",
            "ad_listid" to ad.adId?.toLongOrNull(),
            "ad_region" to ad.location.region?.label,
            "sub_region" to ad.location.department?.label,
            "city" to ad.location.city?.city,
            "order_id" to null,
            "ad_poster_type" to if (ad.isCompanyAd) "pro" else "part",
            "original_section" to origin.value
        )
        domainTracker.trackCustomEvent(
            name = "holidays_vacationers-booking_funnel-display_calendar",
            node = "holidays",
            params = params + categoryMapper.resolveCategoryParams(ad.category?.id ?: ""),
        )
    }

    /**
     * Navigation counterpart of trackBundleDisplay, sending event_cta as the action and cta_create
     * as the action value.
     */
    suspend fun trackCtaCreateBundle(bundle: JalteVexData, category: Category) {
        val params =
            trackJalteVexParams(bundle, "adview", "cta_create_bundle_adview", "event_cta", "cta_create")
        domainTracker.trackNavigation(
            pageName = "bdc_domains-bundle-cta_create_bundle_adview",
            pageTree = "p2p",
            params = params + categoryMapper.resolveCategoryParams(category.id),
        )
    }

    /**
     * Shares the event name and step_name with trackRecentSearchConfirmation, but sets entry_point
     * to home_category_sticker and sends no search_keyword key.
     */
    suspend fun trackRecentSearchFromHome(category: Category?) {
        val baseParams = mutableMapOf(
            "path" to "category_list",
            "step_name" to "category_list_recentsearch_confirmation",
            "entry_point" to "home_category_sticker",
        )
        val params = category?.let { baseParams + categoryMapper.resolveCategoryParams(it.id) } ?: baseParams
        domainTracker.trackCustomEvent(
            name = "search-category_menu-category_list_recentsearch_confirmation",
            node = "search",
            params = params,
        )
    }

    /**
     * Display step of the date flow, built the same way as trackDateConfirmation, including the
     * exception for an unknown entryPoint.
     */
    suspend fun trackDateDisplay(entryPoint: Int, categoryId: String?) {
        val baseParams = mutableMapOf(
            "path" to "category_list",
            "step_name" to "category_list_date_display",
            "entry_point" to dateEntryPoint(entryPoint),
            "search_keyword" to null,
        )
        val params =
            categoryId?.let { baseParams + categoryMapper.resolveCategoryParams(it) } ?: baseParams
        domainTracker.trackCustomEvent(
            name = "search-category_menu-category_list_date_display",
            node = "search",
            params = params,
        )
    }

    /**
     * Location steps map entryPoint through locationEntryPoint, which throws for values outside 0
     * to 3, and they send no search_keyword key.
     */
    suspend fun trackLocationConfirmation(entryPoint: Int, category: Category?) {
        val baseParams = mutableMapOf(
            "path" to "category_list",
            "step_name" to "category_list_location_confirmation",
            "entry_point" to locationEntryPoint(entryPoint),
        )
        val params = category?.let { baseParams + categoryMapper.resolveCategoryParams(it.id) } ?: baseParams
        domainTracker.trackCustomEvent(
            name = "search-category_menu-category_list_location_confirmation",
            node = "search",
            params = params,
        )
    }

    /**
     * Display counterpart of trackLocationConfirmation, with its own step_name and event name.
     */
    suspend fun trackLocationDisplay(entryPoint: Int, category: Category?) {
        val baseParams = mutableMapOf(
            "path" to "category_list",
            "step_name" to "category_list_location_display",
            "entry_point" to locationEntryPoint(entryPoint),
        )
        val params = category?.let { baseParams + categoryMapper.resolveCategoryParams(it.id) } ?: baseParams
        domainTracker.trackCustomEvent(
            name = "search-category_menu-category_list_location_display",
            node = "search",
            params = params,
        )
    }
}
