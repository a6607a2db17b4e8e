package fr.ixvator.repositories.searchresults

import androidx.core.os.bundleOf
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.searchresults.models.SearchResponse
import fr.ixvator.tracking.analytics.AnalyticsManager
import javax.inject.Inject

/**
 * This class is in charge of sending tracking data to analytics about an ongoing search.
 */
class SearchResponsesTracker @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) {
    /**
     * Sends data to analytics about the last response of a search.
     * Nothing is reported if [responses] is empty.
     */
    fun trackSearchResponses(searchRequest: SearchRequest, responses: List<SearchResponse>) {
        // The last response carries the total used for the page count, so an empty list sends no
        // event at all.
        val lastResponse = responses.lastOrNull() ?: return
        // Page count based on 20 ads per page
        val pageCount: Int = (lastResponse.total + 19) / 20
        // Ads are summed over every response, not just the last one, and a response with null
        // apiAds counts as zero.
        val adCount: Int = responses.sumOf { it.apiAds?.size ?: 0 }
        analyticsManager.logEvent(
            "search_listing_success",
            bundleOf(
                "search_result" to
                    "SearchResults(${responses.size}/$pageCount, #=$adCount, @=${searchRequest.pivot?.truncate(50)})",
            ),
        )
    }
}

/**
 * The limit counts characters before the ellipsis, so a 60-character pivot with limit 50 becomes
 * 51 characters; strings at or under the limit are returned as is.
 */
fun String.truncate(limit: Int): String = if (length > limit) take(limit) + "…" else this
