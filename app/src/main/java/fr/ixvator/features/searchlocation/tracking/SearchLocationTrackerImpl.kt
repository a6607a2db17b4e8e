/*
 * Sends analytics for the search location step, with page loads going through the domain tracker
 * and legacy clicks through the tagger. Display and confirmation each build a datalayer holding
 * the path, the step name and the entry point label. When a category is given, they merge in the
 * category keys from the use case, then send the datalayer under the search event with a
 * step-specific journey id. Radius and recent-location clicks build a "::"-joined event name and
 * go through trackClick. A recent-location click also sends the confirmation page load after the
 * click.
 */
package fr.ixvator.features.searchlocation.tracking

import fr.ixvator.core.search.Category
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

class SearchLocationTrackerImpl @Inject constructor(
    private val tagger: DomainTagger,
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
) : SearchLocationTracker {

    override suspend fun trackSearchLocationDisplay(
        entryPoint: Int,
        category: Category?
    ) {
        // Declared as a read-only Map var, so += builds a new map, and category keys from the use
        // case replace these entries on a key clash.
        var tracking: Map<String, String> = mutableMapOf(
            "path" to PATH_CATEGORY_LIST,
            "step_name" to STEP_NAME_CATEGORY_LIST_LOCATION_DISPLAY,
            KEY_ENTRY_POINT to entryPoint.toTrackingString()
        )

        category?.let {
            tracking += trackingCategoryUseCase.getCategoryAndSubCategoryDatalayer(it)
        }

        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_LOCATION_DISPLAY,
            eventName = EVENT_NAME_SEARCH,
            datalayer = tracking
        )
    }

    override suspend fun trackSearchLocationConfirmation(
        entryPoint: Int,
        category: Category?
    ) {
        var tracking: Map<String, String> = mutableMapOf(
            "path" to PATH_CATEGORY_LIST,
            "step_name" to STEP_NAME_CATEGORY_LIST_LOCATION_CONFIRMATION,
            KEY_ENTRY_POINT to entryPoint.toTrackingString()
        )

        category?.let {
            tracking += trackingCategoryUseCase.getCategoryAndSubCategoryDatalayer(it)
        }

        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_LOCATION_CONFIRMATION,
            eventName = EVENT_NAME_SEARCH,
            datalayer = tracking
        )
    }

    fun trackLocationRadiusClicked(isExtended: Boolean) {
        if (isExtended) {
            // The event name becomes, for example, ad_search::location::around_city::radius_open.
            trackClick(EVENT_NAME_LOCATION_RADIUS_CLICKED + "::" + EVENT_NAME_LOCATION_AROUND_CITY_RADIUS_OPEN)
        } else {
            trackClick(EVENT_NAME_LOCATION_RADIUS_CLICKED + "::" + EVENT_NAME_LOCATION_AROUND_CITY_RADIUS_CLOSE)
        }
    }

    fun trackDisabledRadiusClick() {
        trackClick(EVENT_NAME_LOCATION_RADIUS_CLICKED + "::" + EVENT_NAME_LOCATION_AROUND_CITY_RADIUS_KO)
    }

    /**
     * Sends the click ad_search::location::recentloc_1 first, then the confirmation page load for
     * the same entry point and category.
     */
    suspend fun trackRecentLocClick(entryPoint: Int, category: Category?) {
        trackClick("ad_search::" + EVENT_NAME_LOCATION + "::" + EVENT_NAME_LOCATION_RECENT_LOC)
        trackSearchLocationConfirmation(entryPoint, category)
    }

    fun trackClick(eventName: String) {
        tagger.send(
            LegacyDomainTrackingClick(
                eventName,
                "N",
            )
        )
    }

    /**
     * Maps the entry point code to its label, for example 2 to "search". Any other code throws
     * before the datalayer is sent.
     */
    private fun Int.toTrackingString(): String = when(this) {
        0 -> "home_category_sticker"
        1 -> "search_filters"
        2 -> "search"
        3 -> "home"
        else -> throw IllegalArgumentException("Unknown entry point: $this")
    }
}
