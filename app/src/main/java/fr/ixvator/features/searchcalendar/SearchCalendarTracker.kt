/*
 * Sends analytics page-load events for three moments of the search date calendar: when it is
 * displayed, when dates are confirmed and when it is skipped. Each public method builds the same
 * three-entry map of path, step name and entry point. When a category id is given, it merges in
 * the category datalayer fetched by the use case. It then passes everything to the domain tracker
 * under the "search" event name. The integer entry point is mapped to a fixed label, and an
 * unmapped value throws before anything is sent.
 */
package fr.ixvator.features.searchcalendar

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

public class SearchCalendarTracker @Inject constructor(
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
) {

    /**
     * Each plan journey step id is its step name with the "search-category_menu-" prefix added.
     */
    public companion object {
        const val PATH_CATEGORY_LIST = "category_list"
        const val KEY_ENTRY_POINT = "entry_point"

        const val STEP_NAME_DATE_DISPLAY = "category_list_date_display"
        const val STEP_NAME_DATE_CONFIRMATION = "category_list_date_confirmation"
        const val STEP_NAME_DATE_SKIPPED = "category_list_date_skipped"

        const val PLAN_JOURNEY_STEP_ID_DATE_DISPLAY =
            "search-category_menu-category_list_date_display"
        const val PLAN_JOURNEY_STEP_ID_DATE_CONFIRMATION =
            "search-category_menu-category_list_date_confirmation"
        const val PLAN_JOURNEY_STEP_ID_DATE_SKIPPED =
            "search-category_menu-category_list_date_skipped"

        const val EVENT_NAME_SEARCH = "search"
    }

    /**
     * Tracks when the search date calendar is displayed.
     *
     * Path: `category_list`
     * Step name: `category_list_date_display`
     * Plan journey step id: `search-category_menu-category_list_date_display`
     */
    public suspend fun trackSearchCalendarDisplay(
        entryPoint: Int,
        categoryId: String?,
    ) {
        // The map is built before the send, so an unknown entry point throws
        // IllegalArgumentException here and no event goes out.
        val eventParams = mutableMapOf<String, String>(
            "path" to PATH_CATEGORY_LIST,
            "step_name" to STEP_NAME_DATE_DISPLAY,
            KEY_ENTRY_POINT to entryPoint.toTrackingString(),
        )
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_DATE_DISPLAY,
            eventName = EVENT_NAME_SEARCH,
            datalayer = categoryId?.let {
                // Adding one map to another returns a new map in which the category datalayer's
                // values win on duplicate keys, so a returned "path" or "step_name" would replace
                // these; eventParams itself is left unchanged.
                eventParams + trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(it)
            } ?: eventParams,
        )
    }

    /**
     * Tracks when the search date calendar dates are confirmed.
     *
     * Path: `category_list`
     * Step name: `category_list_date_confirmation`
     * Plan journey step id: `search-category_menu-category_list_date_confirmation`
     */
    public suspend fun trackCalendarDateConfirmation(
        entryPoint: Int,
        categoryId: String?,
    ) {
        val eventParams = mutableMapOf<String, String>(
            "path" to PATH_CATEGORY_LIST,
            "step_name" to STEP_NAME_DATE_CONFIRMATION,
            KEY_ENTRY_POINT to entryPoint.toTrackingString(),
        )
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_DATE_CONFIRMATION,
            eventName = EVENT_NAME_SEARCH,
            datalayer = categoryId?.let {
                // This is the same merge as the display event; with a null categoryId, only the
                // three base entries are sent.
                eventParams + trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(it)
            } ?: eventParams,
        )
    }

    /**
     * Tracks when the search date calendar is skipped.
     *
     * Path: `category_list`
     * Step name: `category_list_date_skipped`
     * Plan journey step id: `search-category_menu-category_list_date_skipped`
     */
    public suspend fun trackCalendarDateSkipped(
        entryPoint: Int,
        categoryId: String?,
    ) {
        val eventParams = mutableMapOf<String, String>(
            "path" to PATH_CATEGORY_LIST,
            "step_name" to STEP_NAME_DATE_SKIPPED,
            KEY_ENTRY_POINT to entryPoint.toTrackingString(),
        )
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_DATE_SKIPPED,
            eventName = EVENT_NAME_SEARCH,
            datalayer = categoryId?.let {
                // The lookup is a suspend call, so the send waits until the category datalayer has
                // been fetched.
                eventParams + trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(it)
            } ?: eventParams,
        )
    }

    /**
     * Maps entry point codes to labels, for example 2 becomes "search"; any value outside 0..3,
     * such as -1 or 4, throws.
     */
    private fun Int.toTrackingString(): String = when (this) {
        0 -> "home_category_sticker"
        1 -> "search_filters"
        2 -> "search"
        3 -> "home"
        else -> throw IllegalArgumentException("Unknown entry point: $this")
    }
}
