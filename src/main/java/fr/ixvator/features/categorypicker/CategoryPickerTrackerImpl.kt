/*
 * Sends search page-load analytics for the category picker, one event when a category is confirmed
 * and one when the category list is entered. Each call builds a base datalayer of path, step name
 * and entry point. It then appends the category and subcategory fields from
 * TrackingCategoryUseCase and passes the map to DomainTracker with a fixed plan-journey step id.
 */
package fr.ixvator.features.categorypicker

import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

class CategoryPickerTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase
) : CategoryPickerTracker {

    companion object {
        private const val KEY_ENTRY_POINT = "entry_point"
        private const val KEY_STEP_NAME = "step_name"
        private const val KEY_PATH = "path"
        private const val PATH_CATEGORY_LIST = "category_list"
        private const val STEP_NAME_CATEGORY_LIST_CONFIRMATION = "category_list_confirmation"
        private const val STEP_NAME_CATEGORY_LIST_ENTRY = "category_list_entry"
        private const val EVENT_NAME_SEARCH = "search"
        /**
         * Both step ids follow search-category_menu-<step>, and each ends with the STEP_NAME value
         * sent in the same event.
         */
        const val CATEGORY_LIST_CONFIRMATION_PLAN_JOURNEY_STEP_ID =
            "search-category_menu-category_list_confirmation"

        const val CATEGORY_LIST_ENTRY_PLAN_JOURNEY_STEP_ID =
            "search-category_menu-category_list_entry"
    }

    override suspend fun onCategoryClick(
        entryPoint: CategoryPickerNavigator.EntryPoint,
        category: Category
    ) {
        // plus returns a new map, and entries from the use case replace any base entry that has
        // the same key.
        val searchMap = searchMap(entryPoint).plus(trackingCategoryUseCase.getCategoryAndSubCategoryDatalayer(category))

        domainTracker.sendPageLoad(
            planJourneyStepId = CATEGORY_LIST_CONFIRMATION_PLAN_JOURNEY_STEP_ID,
            eventName = EVENT_NAME_SEARCH,
            datalayer = searchMap
        )
    }

    override suspend fun onCategoryEntry(
        entryPoint: CategoryPickerNavigator.EntryPoint,
        category: Category
    ) {
        // The assembly is the same as in onCategoryClick; the two events differ only in step_name
        // and plan-journey step id.
        val searchMap = entryMap(entryPoint).plus(trackingCategoryUseCase.getCategoryAndSubCategoryDatalayer(category))
        domainTracker.sendPageLoad(
            planJourneyStepId = CATEGORY_LIST_ENTRY_PLAN_JOURNEY_STEP_ID,
            eventName = EVENT_NAME_SEARCH,
            datalayer = searchMap
        )
    }

    /**
     * This differs from entryMap only in its step_name value, and a fresh mutable map is built on
     * every call.
     */
    private fun searchMap(entryPoint: CategoryPickerNavigator.EntryPoint) = mutableMapOf(
        KEY_PATH to PATH_CATEGORY_LIST,
        KEY_STEP_NAME to STEP_NAME_CATEGORY_LIST_CONFIRMATION,
        KEY_ENTRY_POINT to entryPoint.value
    )

    private fun entryMap(entryPoint: CategoryPickerNavigator.EntryPoint) = mutableMapOf(
        KEY_PATH to PATH_CATEGORY_LIST,
        KEY_STEP_NAME to STEP_NAME_CATEGORY_LIST_ENTRY,
        KEY_ENTRY_POINT to entryPoint.value
    )
}
