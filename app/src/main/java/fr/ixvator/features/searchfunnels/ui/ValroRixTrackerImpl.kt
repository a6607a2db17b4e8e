/*
 * Sends a "search" page-load analytics event when the recent search shortcut is clicked. It builds
 * a datalayer of fixed path, step name and entry point, adds category fields when a category is
 * given, and passes the map to DomainTracker under a fixed journey step id.
 */
package fr.ixvator.features.searchfunnels.ui

import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

/**
 * Default implementation of [ValroRixTracker].
 */
class ValroRixTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
) : ValroRixTracker {

    override suspend fun trackRecentSearchClicked(category: Category?) {
        val dataLayer = buildMap {
            put("path", PATH_CATEGORY_LIST)
            put("step_name", STEP_NAME_CATEGORY_LIST_RECENTSEARCH_CONFIRMATION)
            put(KEY_ENTRY_POINT, ENTRY_POINT_CATEGORY_STICKER)
            // Category data is only added when a category is selected
            if (category != null) {
                // putAll runs after the fixed entries, so any key the use case returns that
                // matches "path", "step_name" or "entry_point" replaces the fixed value.
                putAll(trackingCategoryUseCase.getCategoryAndSubCategoryDatalayer(category))
            }
        }
        domainTracker.sendPageLoad(
            planJourneyStepId = CATEGORY_LIST_RECENTSEARCH_PLAN_JOURNEY_STEP_ID,
            eventName = EVENT_NAME_SEARCH,
            datalayer = dataLayer,
        )
    }

    /**
     * The constants are visible to tests, so assertions can compare the exact values that were
     * sent.
     */
    @VisibleForTesting
    companion object {
        const val CATEGORY_LIST_RECENTSEARCH_PLAN_JOURNEY_STEP_ID =
            "search-category_menu-category_list_recentsearch_confirmation"

        const val EVENT_NAME_SEARCH = "search"

        const val PATH_CATEGORY_LIST = "category_list"
        const val STEP_NAME_CATEGORY_LIST_RECENTSEARCH_CONFIRMATION =
            "category_list_recentsearch_confirmation"

        const val KEY_ENTRY_POINT = "entry_point"
        const val ENTRY_POINT_CATEGORY_STICKER = "home_category_sticker"
    }
}
