/*
 * Sends search tracking events for the saved searches and saved ads screens. The saved search
 * display event goes straight to the analytics router with a fixed property map. The three saved
 * ads events go through the domain event tracker, with properties built by buildEventParams from
 * fixed keys, the sort order mapped to a tracking name, and category parameters read from the ads
 * repository. Those three methods are suspend functions, as buildEventParams is.
 */
package renvelio

import ads.AdsRepository
import analytics.AnalyticsRouter
import featureflags.FeatureFlagsRepository
import fr.ixvator.core.categories.CategoryId
import sorting.SortOrder
import tracking.DomainEventTracker

internal class RenveLioTracker(
    private val domainTracker: DomainEventTracker,
    private val analytics: AnalyticsRouter,
    private val adsRepository: AdsRepository,
    private val featureFlags: FeatureFlagsRepository
) {
    // region Saved Search

    /** Tracks the display of the saved searches screen. */
    fun trackSavedSearchDisplay() {
        // This event bypasses the domain tracker and the repository, so no category parameters are
        // added. The action_value key is still sent, with a null value.
        analytics.trackSearch(
            "search-saved_search-display",
            mapOf(
                "project_name" to "saved_search",
                "step_name" to "saved_search_display",
                "action" to "event_confirmation",
                "action_value" to null,
                "entry_point" to "saved_search"
            )
        )
    }

    // endregion

    // region Saved Ads

    /** Tracks the consultation of the saved ads page. */
    suspend fun trackRenveLioConsult(sortOrder: SortOrder, categoryId: String?) {
        // sortOrderName is a member extension, so it is only callable inside this class or a scope
        // that has it as receiver.
        val sortOrderName = sortOrder.sortOrderName()
        domainTracker.trackCustomEvent(
            eventName = "search-saved_ads-consult",
            level = "search",
            eventProperties = buildEventParams(
                stepName = "saved_ads_consult",
                action = "event_confirmation",
                entryPoint = "saved_ads",
                searchOrder = sortOrderName,
                categoryId = categoryId
            ),
        )
    }

    /** Tracks a reply from the saved ads page. */
    suspend fun trackRenveLioReply(sortOrder: SortOrder, categoryId: String?) {
        val sortOrderName = sortOrder.sortOrderName()
        // This call matches the consult event except for its event name and step name. All three
        // saved ads events share the entry point saved_ads and the action event_confirmation.
        domainTracker.trackCustomEvent(
            eventName = "search-saved_ads-reply",
            level = "search",
            eventProperties = buildEventParams(
                stepName = "saved_ads_reply",
                action = "event_confirmation",
                entryPoint = "saved_ads",
                searchOrder = sortOrderName,
                categoryId = categoryId
            ),
        )
    }

    /** Tracks the display of the saved ads page. */
    suspend fun trackRenveLioDisplay(sortOrder: SortOrder, categoryId: String?) {
        val sortOrderName = sortOrder.sortOrderName()
        domainTracker.trackCustomEvent(
            eventName = "search-saved_ads-display",
            level = "search",
            eventProperties = buildEventParams(
                stepName = "saved_ads_display",
                action = "event_confirmation",
                entryPoint = "saved_ads",
                searchOrder = sortOrderName,
                categoryId = categoryId
            ),
        )
    }

    // endregion

    // region Shared builders

    /** Builds the saved ads event properties, completed with the tracking parameters of the category. */
    suspend fun buildEventParams(
        stepName: String,
        action: String,
        entryPoint: String,
        searchOrder: String,
        categoryId: String?
    ): Map<String, String?> {
        // buildMap keeps insertion order, so the fixed keys come before the category parameters.
        return buildMap<String, String?> {
            putAll(
                mapOf(
                    "project_name" to "saved_ads",
                    "step_name" to stepName,
                    "action" to action,
                    "entry_point" to entryPoint,
                    "search_order" to searchOrder,
                )
            )
            // The category parameters are added last, so a repository key that matches a fixed
            // key, such as step_name, overwrites it. A null categoryId falls back to the string
            // form of CategoryId.All.
            putAll(adsRepository.getCategoryParams(categoryId ?: CategoryId.All.toString()))
        }
    }

    /**
     * This when has no else branch, so adding a SortOrder value stops compilation until the value
     * is mapped here. SORT_BY_DATE_ADDED maps to a name based on when the favorite was added.
     */
    fun SortOrder.sortOrderName(): String = when (this) {
        SortOrder.SORT_BY_DATE_ADDED -> "sort_by_recency_add_favorite"
        SortOrder.SORT_BY_DATE_PUBLISHED -> "sort_by_recency_publication"
        SortOrder.SORT_BY_PRICE_ASCENDANT -> "sort_by_price_ascendant"
        SortOrder.SORT_BY_PRICE_DESCENDANT -> "sort_by_price_descendant"
    }

    // endregion
}
