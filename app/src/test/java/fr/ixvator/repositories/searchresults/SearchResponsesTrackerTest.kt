package fr.ixvator.repositories.searchresults

import android.os.Bundle
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import fr.ixvator.repositories.searchresults.models.SearchResponse
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.analytics.FirebaseAnalyticsConsent
import fr.ixvator.tracking.analytics.UserProperty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchResponsesTrackerTest {

    private class FakeAnalyticsManager : AnalyticsManager {
        val events = mutableListOf<Pair<String, Bundle?>>()
        override fun enableAnalyticsCollection(enable: Boolean) = Unit
        override fun setUserProperty(userProperty: UserProperty, value: String?) = Unit
        override fun setConsent(firebaseAnalyticsConsent: FirebaseAnalyticsConsent) = Unit
        override fun logEvent(name: String, data: Bundle?) {
            events += name to data
        }
    }

    @Test
    fun `the last response gives the page count, ads are summed and the pivot is cut at 50`() {
        val analytics = FakeAnalyticsManager()
        val request = SearchRequest().apply { pivot = "p".repeat(60) }

        SearchResponsesTracker(analytics).trackSearchResponses(
            request,
            listOf(
                SearchResponse(apiAds = List(3) { ApiAd() }, total = 10),
                SearchResponse(apiAds = null, total = 45),
            ),
        )

        val (name, bundle) = analytics.events.single()
        assertEquals("search_listing_success", name)
        assertEquals("SearchResults(2/2, #=3, @=${"p".repeat(50)}…)", bundle!!.getString("search_result"))
    }

    @Test
    fun `no response sends no event`() {
        val analytics = FakeAnalyticsManager()

        SearchResponsesTracker(analytics).trackSearchResponses(SearchRequest(), emptyList())

        assertTrue(analytics.events.isEmpty())
    }
}
